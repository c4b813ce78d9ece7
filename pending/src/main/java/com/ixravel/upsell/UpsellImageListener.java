package com.ixravel.upsell;

import android.graphics.drawable.Drawable;
import android.view.View;

import c5.g_2;

import d5.h_2;

import n4.a_2;

import p4.e0_2;

/**
 * Shows the row image only after it loads and hides it on failure.
 */
public final class UpsellImageListener implements g_2 {
    public final UpsellViewHolder holder;

    @Override
    public final boolean onLoadFailed(e0_2 error, Object model, h_2 target, boolean isFirstResource) {
        this.holder.image.setVisibility(View.GONE);
        // Returning false lets Glide continue its normal failure handling.
        return false;
    }

    @Override
    public final boolean onResourceReady(Object resource, Object model, h_2 target, a_2 dataSource, boolean isFirstResource) {
        Drawable drawable = (Drawable) resource;
        this.holder.image.setVisibility(View.VISIBLE);
        // Returning false lets Glide set the drawable on the target itself.
        return false;
    }

    public UpsellImageListener(UpsellViewHolder holder) {
        this.holder = holder;
    }
}
