package com.ixravel.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * The slanted corner ribbon of the menu, favorite and promo rows ("SOLD OUT", "Ineligible"): a band
 * across the top-left corner (mode 0, Arabic) or the top-right corner (mode 1) with the text along
 * it.
 */
public class SlantedTextView extends View {

    public static final int MODE_LEFT = 0;
    public static final int MODE_RIGHT = 1;

    /** The ribbon text; whoever sets it directly calls postInvalidate. */
    public String text = "";

    private int mode = MODE_LEFT;
    private final Paint bandPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path band = new Path();

    public SlantedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        bandPaint.setColor(Color.RED);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(12 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    public void setMode(int mode) {
        this.mode = mode;
        // postInvalidate lets mode and text be set from any thread.
        postInvalidate();
    }

    public void setText(String text) {
        this.text = text;
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The band fills the square of the smaller side in the corner. Before the view has a size
        // there is nothing to draw.
        float size = Math.min(getWidth(), getHeight());
        if (size <= 0) {
            return;
        }
        // The band lies between the lines half and the full size away from the corner. With size
        // 80 its corners are (40,0), (80,0), (0,80) and (0,40).
        float inner = size / 2f;
        band.reset();
        if (mode == MODE_LEFT) {
            band.moveTo(inner, 0);
            band.lineTo(size, 0);
            band.lineTo(0, size);
            band.lineTo(0, inner);
        } else {
            // Mode 1 mirrors mode 0 across the right edge.
            float right = getWidth();
            band.moveTo(right - size, 0);
            band.lineTo(right - inner, 0);
            band.lineTo(right, inner);
            band.lineTo(right, size);
        }
        band.close();
        canvas.drawPath(band, bandPaint);
        // With no text only the band is drawn.
        if (text == null || text.isEmpty()) {
            return;
        }
        // 3/8 of size puts the point on the diagonal midway between the band's edges (x + y = 3/4
        // size).
        float middle = size * 3f / 8f;
        float centerX = mode == MODE_LEFT ? middle : getWidth() - middle;
        canvas.save();
        canvas.rotate(mode == MODE_LEFT ? -45 : 45, centerX, middle);
        // Ascent is negative, so subtracting half of descent + ascent centres the glyphs
        // vertically on the band's middle line.
        canvas.drawText(text, centerX, middle - (textPaint.descent() + textPaint.ascent()) / 2f, textPaint);
        canvas.restore();
    }
}
