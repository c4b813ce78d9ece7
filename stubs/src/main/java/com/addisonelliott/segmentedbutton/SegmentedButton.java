/*
 * Stand-in for addisonelliott's SegmentedButton (not served on Maven Central): one option of a
 * SegmentedButtonGroup, shown as its text.
 */
package com.addisonelliott.segmentedbutton;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class SegmentedButton extends AppCompatTextView {

    public SegmentedButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
