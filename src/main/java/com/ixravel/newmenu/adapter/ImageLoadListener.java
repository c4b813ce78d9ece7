/*
 * Glide request listener that swaps a row's shimmer loader for its image once a load ends, whether
 * it succeeded or failed. The kind value picks the holder type: 0 for category card holders, any
 * other value for popular-item holders. Every callback returns false, so Glide still applies its
 * own handling and sets the loaded image or its error result on the target.
 */
package com.ixravel.newmenu.adapter;

import android.graphics.drawable.Drawable;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public final class ImageLoadListener implements RequestListener {
    /**
     * If the holder passed in is not of the type that kind names, a ClassCastException is thrown
     * when the load completes.
     */
    public final int kind;
    public final RecyclerView.ViewHolder holder;

    public ImageLoadListener(RecyclerView.ViewHolder viewHolder, int index) {
        this.kind = index;
        this.holder = viewHolder;
    }

    /**
     * Called from onResourceReady; the Glide arguments are passed along but only the holder's
     * views change.
     */
    public final boolean showImage(Drawable resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        switch (this.kind) {
            case 0:
                NewHomeMenuAdapter$ViewHolderData categoryHolder = (NewHomeMenuAdapter$ViewHolderData) this.holder;
                // 8 is View.GONE and 0 is View.VISIBLE: the loader is removed from layout and the
                // image shown.
                categoryHolder.loader.setVisibility(8);
                categoryHolder.itemImage.setVisibility(0);
                return false;
            default:
                PopularMenuItemAdapter$ViewHolderData itemHolder = (PopularMenuItemAdapter$ViewHolderData) this.holder;
                itemHolder.loader.setVisibility(8);
                itemHolder.image.setVisibility(0);
                return false;
        }
    }


    /**
     * A failed load still reveals the image view, so the row stops showing the loader and displays
     * whatever Glide sets on error.
     */
    @Override
    public final boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource) {
        switch (this.kind) {
            case 0:
                NewHomeMenuAdapter$ViewHolderData categoryHolder = (NewHomeMenuAdapter$ViewHolderData) this.holder;
                categoryHolder.loader.setVisibility(8);
                categoryHolder.itemImage.setVisibility(0);
                return false;
            default:
                PopularMenuItemAdapter$ViewHolderData itemHolder = (PopularMenuItemAdapter$ViewHolderData) this.holder;
                itemHolder.loader.setVisibility(8);
                itemHolder.image.setVisibility(0);
                return false;
        }
    }


    @Override
    public final boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        // Both branches are identical. The resource is cast to Drawable, which matches the default
        // load().into(ImageView) requests made by both adapters.
        switch (this.kind) {
            case 0:
                showImage((Drawable) resource, model, target, dataSource, isFirstResource);
                return false;
            default:
                showImage((Drawable) resource, model, target, dataSource, isFirstResource);
                return false;
        }
    }

}
