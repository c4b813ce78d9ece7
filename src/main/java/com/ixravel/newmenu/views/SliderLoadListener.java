/*
 * Receives Glide's result for a slide image and hides the owning fragment's loader frame on
 * success and on failure alike.
 */
package com.ixravel.newmenu.views;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.request.RequestListener;

import com.bumptech.glide.request.target.Target;

import com.bumptech.glide.load.engine.GlideException;

public final class SliderLoadListener implements RequestListener {

    public final SliderFragment fragment;

    @Override
    public boolean onResourceReady(Object resource, Object model, Target target, com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
        // Loading into an ImageView yields a Drawable, so this cast holds for the requests that
        // SliderFragment starts.
        Drawable resource1 = (Drawable) resource;
        fragment.loader.setVisibility(View.GONE);

        // Returning false lets Glide go on and set the image into the target itself.
        return false;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource) {
        fragment.loader.setVisibility(View.GONE);

        // Returning false lets Glide pass the failure on to the target as usual.
        return false;
    }

    public  SliderLoadListener(SliderFragment fragment) {
        this.fragment = fragment;
    }


}
