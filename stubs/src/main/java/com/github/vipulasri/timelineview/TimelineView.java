package com.github.vipulasri.timelineview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

/**
 * The timeline widget of the order status rows (library com.github.vipulasri:timelineview, not
 * served here): a marker with a line above it (start line) and below it (end line). The row's view
 * type picks the lines: 0 both, 1 first row (no start line), 2 last row (no end line), 3 a lone row
 * (none). Only the members the app calls.
 */
public class TimelineView extends View {

    private Drawable marker;
    private int startLineColor = Color.GRAY;
    private int endLineColor = Color.GRAY;
    private boolean showStartLine = true;
    private boolean showEndLine = true;
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int lineWidth;

    public TimelineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        lineWidth = Math.max(1, Math.round(2 * context.getResources().getDisplayMetrics().density));
    }

    public void setMarker(Drawable marker) {
        this.marker = marker;
        invalidate();
    }

    public void setStartLineColor(int color, int viewType) {
        startLineColor = color;
        initLine(viewType);
    }

    public void setEndLineColor(int color, int viewType) {
        endLineColor = color;
        initLine(viewType);
    }

    /** Shows or hides the start and end lines for the row's view type (see the class comment). */
    public void initLine(int viewType) {
        showStartLine = viewType != 1 && viewType != 3;
        showEndLine = viewType != 2 && viewType != 3;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        // The marker is half the view's shorter side here, ignoring the library's markerSize
        // attribute; a 48×96 px view gives a 24 px marker from y 36.
        int size = Math.min(width, height) / 2;
        int left = (width - size) / 2;
        int top = (height - size) / 2;
        float centerX = width / 2f;
        linePaint.setStrokeWidth(lineWidth);
        if (showStartLine) {
            linePaint.setColor(startLineColor);
            canvas.drawLine(centerX, 0, centerX, top, linePaint);
        }
        if (showEndLine) {
            linePaint.setColor(endLineColor);
            canvas.drawLine(centerX, top + size, centerX, height, linePaint);
        }
        if (marker != null) {
            marker.setBounds(left, top, left + size, top + size);
            marker.draw(canvas);
        }
    }
}
