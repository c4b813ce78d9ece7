/*
 * Switches a promotion row between its image and progress views when Glide finishes a load. On
 * success the image is shown and the progress bar removed; on failure the image is hidden and the
 * progress bar shown. Both callbacks return false, so Glide still applies the result to the target
 * itself.
 */
package com.ixravel.cart.adapters;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public final class PromoImageLoadListener implements RequestListener {
    /**
     * The holder is fixed at construction, and the adapter creates a new listener on every bind,
     * so each load updates the holder it was started for.
     */
    public final CartPromoAdapter$ViewHolderData holder;

    public PromoImageLoadListener(CartPromoAdapter$ViewHolderData viewHolder) {
        this.holder = viewHolder;
    }

    public final boolean onLoadFailed(GlideException exception, Object model, Target target, boolean isFirstResource) {
        CartPromoAdapter$ViewHolderData viewHolder = this.holder;
        viewHolder.digitalImage.setVisibility(View.INVISIBLE);
        viewHolder.progress.setVisibility(View.VISIBLE);
        return false;
    }

    public final boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        Drawable drawable = (Drawable) resource;
        CartPromoAdapter$ViewHolderData viewHolder = this.holder;
        viewHolder.digitalImage.setVisibility(View.VISIBLE);
        viewHolder.progress.setVisibility(View.GONE);
        return false;
    }
}
