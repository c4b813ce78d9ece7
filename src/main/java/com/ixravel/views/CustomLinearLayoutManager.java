package com.ixravel.views;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * The vertical layout manager of the order type screen's store list.
 */
public class CustomLinearLayoutManager extends LinearLayoutManager {
    /**
     * Vertical and not reversed, as LinearLayoutManager is by default.
     */
    public CustomLinearLayoutManager(Context context) {
        super(context);
    }
}
