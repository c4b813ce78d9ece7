/*
 * Glide request listener for an upsell row's image: it hides the holder's image view when loading
 * fails and makes it visible once a resource is ready. Both callbacks return false, so Glide still
 * applies its own handling and sets the resource or error drawable on the target.
 */
package com.ixravel.upsell;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.request.RequestListener;

import com.bumptech.glide.request.target.Target;

import com.bumptech.glide.load.DataSource;

import com.bumptech.glide.load.engine.GlideException;

public final class UpsellImageListener implements RequestListener {
    public final UpsellViewHolder holder;

    @Override
    public final boolean onLoadFailed(GlideException error, Object model, Target target, boolean isFirstResource) {
        this.holder.image.setVisibility(View.GONE);
        return false;
    }

    @Override
    public final boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        Drawable drawable = (Drawable) resource;
        this.holder.image.setVisibility(View.VISIBLE);
        return false;
    }

    public UpsellImageListener(UpsellViewHolder holder) {
        this.holder = holder;
    }
}
