package com.ixravel.menu.adapters;

import android.graphics.drawable.Drawable;
import android.view.View;

import imagerequest.ImageLoadListener;

import com.shawarmahouse.androidapp.R;

import imagetarget.ImageTarget;

import imageengine.ImageLoadException;

import imagesource.ImageSource;

/**
 * Makes the combo item image visible whether loading succeeds or fails.
 */
public final class ComboItemImageListener implements ImageLoadListener {

    public final ComboItemListAdapter$ViewHolderData holder;

    public ComboItemImageListener(ComboItemListAdapter$ViewHolderData holder) {
        this.holder = holder;
    }

    @Override
    public final boolean onLoadFailed(ImageLoadException exception, Object model, ImageTarget target, boolean isFirstResource) {
        ComboItemListAdapter$ViewHolderData v = holder;
        v.imageModifierItem.setVisibility(View.VISIBLE);
        v.imageModifierItem.setImageResource(R.drawable.imagepicker_image_placeholder);
        return false;
    }

    @Override
    public final boolean onResourceReady(Object resource, Object model, ImageTarget target, ImageSource source, boolean isFirstResource) {
        Drawable result = (Drawable) resource;
        ComboItemListAdapter$ViewHolderData v = holder;
        v.imageModifierItem.setVisibility(View.VISIBLE);
        return false;
    }
}
