/*
 * Stand-in for addisonelliott's SegmentedButton library (not served on Maven Central): a row of
 * SegmentedButtons of which one is selected; a tap selects it and tells the listener its position.
 */
package com.addisonelliott.segmentedbutton;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;

public class SegmentedButtonGroup extends LinearLayout {

    public interface OnPositionChangedListener {
        void onPositionChanged(int position);
    }

    public final ArrayList<SegmentedButton> buttons = new ArrayList<>();
    private int position = -1;
    private OnPositionChangedListener onPositionChangedListener;

    public SegmentedButtonGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        if (child instanceof SegmentedButton) {
            SegmentedButton button = (SegmentedButton) child;
            buttons.add(button);
            button.setOnClickListener(v -> {
                int tapped = buttons.indexOf(button);
                if (tapped != position) {
                    setPosition(tapped, true);
                    if (onPositionChangedListener != null) onPositionChangedListener.onPositionChanged(tapped);
                }
            });
        }
    }

    public ArrayList<SegmentedButton> getButtons() {
        return buttons;
    }

    public int getPosition() {
        return position;
    }

    /**
     * animate is ignored in this stub and the selection changes at once, unlike the library, which
     * animates the change when animate is true.
     */
    public void setPosition(int position, boolean animate) {
        this.position = position;
        for (int i = 0; i < buttons.size(); i++) buttons.get(i).setSelected(i == position);
    }

    public void setOnPositionChangedListener(OnPositionChangedListener listener) {
        this.onPositionChangedListener = listener;
    }
}
