/*
 * Glide request listener that makes a combo item card's image view visible once a load ends,
 * whether it succeeded or failed. On failure it also sets the placeholder drawable itself. Both
 * callbacks return false, so Glide still goes on to apply its own error drawable or the loaded
 * image to the target.
 */
package com.ixravel.menu.adapters;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.request.RequestListener;

import com.shawarmahouse.androidapp.R;

import com.bumptech.glide.request.target.Target;

import com.bumptech.glide.load.engine.GlideException;

import com.bumptech.glide.load.DataSource;

public final class ComboItemImageListener implements RequestListener {

    /**
     * Holder whose image view the callbacks update; the adapter creates a new listener for each
     * bind.
     */
    public final ComboItemListAdapter$ViewHolderData holder;

    public ComboItemImageListener(ComboItemListAdapter$ViewHolderData holder) {
        this.holder = holder;
    }

    @Override
    public final boolean onLoadFailed(GlideException exception, Object model, Target target, boolean isFirstResource) {
        ComboItemListAdapter$ViewHolderData v = holder;
        v.imageModifierItem.setVisibility(View.VISIBLE);
        v.imageModifierItem.setImageResource(R.drawable.imagepicker_image_placeholder);
        return false;
    }

    @Override
    public final boolean onResourceReady(Object resource, Object model, Target target, DataSource source, boolean isFirstResource) {
        Drawable result = (Drawable) resource;
        ComboItemListAdapter$ViewHolderData v = holder;
        v.imageModifierItem.setVisibility(View.VISIBLE);
        return false;
    }
}
