/*
 * Stand-in for com.tbuonomo:dotsindicator's DotsGradientDrawable (the library is not served on
 * Maven Central): a dot's shape that remembers its colour.
 */
package com.tbuonomo.viewpagerdotsindicator;

import android.graphics.drawable.GradientDrawable;

public class DotsGradientDrawable extends GradientDrawable {
    private int currentColor;

    @Override
    public void setColor(int color) {
        super.setColor(color);
        currentColor = color;
    }

    public int getCurrentColor() {
        return currentColor;
    }
}
