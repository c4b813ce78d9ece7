/*
 * Glide listener for a favorite row's image: once loading ends it hides the row's progress bar,
 * then shows the image on success or hides it on failure.
 */
package com.ixravel.favorites;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.RequestListener;

import com.bumptech.glide.request.target.Target;

import com.bumptech.glide.load.DataSource;

import com.bumptech.glide.load.engine.GlideException;

public final class ImageLoadListener implements RequestListener {
    public final FavoriteViewHolder holder;

    public ImageLoadListener(FavoriteViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final boolean onLoadFailed(GlideException glideException, Object obj, Target target, boolean z) {
        FavoriteViewHolder favoriteViewHolder = this.holder;
        // 8 is View.GONE and 0 is View.VISIBLE.
        favoriteViewHolder.progress.setVisibility(8);
        favoriteViewHolder.image.setVisibility(8);
        // Returning false lets Glide go on with its default failure handling.
        return false;
    }

    @Override
    public final boolean onResourceReady(Object obj, Object obj2, Target target, DataSource dataSource, boolean z) {
        Drawable drawable = (Drawable) obj;
        FavoriteViewHolder favoriteViewHolder = this.holder;
        favoriteViewHolder.progress.setVisibility(8);
        favoriteViewHolder.image.setVisibility(0);
        // Returning false lets Glide put the loaded drawable into the target itself.
        return false;
    }
}
