/*
 * Glide request callback that updates a menu row's views when its image finishes loading or fails.
 * The type field selects the holder class: 0 for the favorite row, 1 for the popular row, 2 for
 * the recent row, and anything else for the search row, which passes 3. On success the loader view
 * is hidden and the image shown. On failure both are removed, while the search row, which has no
 * loader, only hides its image.
 */
package com.ixravel.newmenu.viewholder;

import android.graphics.drawable.Drawable;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.RequestListener;

import com.bumptech.glide.request.target.Target;

import com.bumptech.glide.load.engine.GlideException;

public final class MenuImageListener implements RequestListener {
    public final int type;
    public final RecyclerView.ViewHolder holder;

    public MenuImageListener(RecyclerView.ViewHolder holder, int type) {
        this.type = type;
        this.holder = holder;
    }

    /**
     * Shared success handler for every row kind; only the holder matters, and the Glide arguments
     * are not read. Visibility 8 is View.GONE and 0 is View.VISIBLE.
     */
    public final boolean showImage(
            Drawable resource,
            Object model,
            Target target,
            com.bumptech.glide.load.DataSource dataSource,
            boolean isFirstResource) {
        switch (this.type) {
            case 0:
                MenuFavoriteViewHolder menuFavoriteViewHolder = (MenuFavoriteViewHolder) this.holder;
                menuFavoriteViewHolder.loader.setVisibility(8);
                menuFavoriteViewHolder.image.setVisibility(0);
                break;
            case 1:
                MenuPopularViewHolder menuPopularViewHolder = (MenuPopularViewHolder) this.holder;
                menuPopularViewHolder.loader.setVisibility(8);
                menuPopularViewHolder.image.setVisibility(0);
                break;
            case 2:
                MenuRecentViewHolder menuRecentViewHolder = (MenuRecentViewHolder) this.holder;
                menuRecentViewHolder.loader.setVisibility(8);
                menuRecentViewHolder.image.setVisibility(0);
                break;
            default:
                ((SearchMenuViewHolder) this.holder).itemImage.setVisibility(0);
                break;
        }
        // Returning false lets Glide go on and set the drawable into the target itself; true would
        // leave the ImageView untouched.
        return false;
    }

    @Override
    public final boolean onLoadFailed(
            GlideException error,
            Object model,
            Target target,
            boolean isFirstResource) {
        switch (this.type) {
            case 0:
                MenuFavoriteViewHolder menuFavoriteViewHolder = (MenuFavoriteViewHolder) this.holder;
                menuFavoriteViewHolder.loader.setVisibility(8);
                menuFavoriteViewHolder.image.setVisibility(8);
                break;
            case 1:
                MenuPopularViewHolder menuPopularViewHolder = (MenuPopularViewHolder) this.holder;
                menuPopularViewHolder.loader.setVisibility(8);
                menuPopularViewHolder.image.setVisibility(8);
                break;
            case 2:
                MenuRecentViewHolder menuRecentViewHolder = (MenuRecentViewHolder) this.holder;
                menuRecentViewHolder.loader.setVisibility(8);
                menuRecentViewHolder.image.setVisibility(8);
                break;
            default:
                ((SearchMenuViewHolder) this.holder).itemImage.setVisibility(4);
                break;
        }
        // false lets Glide run the target's own failure handling after these visibility changes.
        return false;
    }

    @Override
    public final boolean onResourceReady(
            Object resource,
            Object model,
            Target target,
            com.bumptech.glide.load.DataSource dataSource,
            boolean isFirstResource) {
        // Each branch does the same forward; the per-row choice happens inside showImage. The cast
        // assumes the request loads a Drawable, as the search row's Glide chain into an ImageView
        // does.
        switch (this.type) {
            case 0:
                return showImage((Drawable) resource, model, target, dataSource, isFirstResource);
            case 1:
                return showImage((Drawable) resource, model, target, dataSource, isFirstResource);
            case 2:
                return showImage((Drawable) resource, model, target, dataSource, isFirstResource);
            default:
                return showImage((Drawable) resource, model, target, dataSource, isFirstResource);
        }
    }
}
