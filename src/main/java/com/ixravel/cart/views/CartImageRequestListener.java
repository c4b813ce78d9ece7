/*
 * Turns the result of a Glide image load into a visibility change for one of two owners, chosen by
 * the variant number. With variant 0 the owner is a CartMenuItemViewHolder: its image becomes
 * visible when the load succeeds, and nothing changes when it fails. With any other variant the
 * owner is a CartFragment: the icon view in its binding's secondary form panel is shown on success
 * and hidden on failure. Each callback returns false, so Glide still carries out its default
 * handling for the target.
 */
package com.ixravel.cart.views;

import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.AppCompatImageView;

import app.order2.CheckoutView;
import app.ui.binding.FeedScreenBinding;

import com.bumptech.glide.request.RequestListener;

import com.bumptech.glide.request.target.Target;

import com.bumptech.glide.load.engine.GlideException;

import com.bumptech.glide.load.DataSource;

import kotlin.jvm.internal.Intrinsics;

import ui.binding.CartFragmentBinding;

public final class CartImageRequestListener implements RequestListener {

    // 0: owner is a CartMenuItemViewHolder, otherwise a CartFragment
    public final int variant;
    /**
     * Cast to the concrete type that variant selects each time a callback runs. If the two do not
     * match, a ClassCastException is thrown at load time, not at construction.
     */
    public final CheckoutView owner;

    /**
     * Stores the pair without checking it, so the caller must pair variant 0 with a
     * CartMenuItemViewHolder.
     */
    public CartImageRequestListener(CheckoutView cartView, int variant) {
        this.variant = variant;
        this.owner = cartView;
    }

    /**
     * This is the success path that onResourceReady uses. Only the fragment branch null-checks
     * Glide's arguments. Variant 0 accepts nulls.
     */
    public final boolean showImage(Drawable drawable, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        int variant = this.variant;
        CheckoutView cartView = this.owner;
        switch (variant) {
            case 0:
                ((CartMenuItemViewHolder) cartView).image.setVisibility(0);
                return false;
            default:
                // Each of these calls throws if Glide passes null for that argument.
                Intrinsics.checkNotNullParameter(model, "model");
                Intrinsics.checkNotNullParameter(target, "target");
                Intrinsics.checkNotNullParameter(dataSource, "dataSource");
                CartFragmentBinding cartFragmentBinding = ((CartFragment) cartView).binding;
                // A fragment whose binding was never assigned makes the call below throw an
                // uninitialized-property error before any view is touched.
                if (cartFragmentBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                } else {
                    AppCompatImageView appCompatImageView = (AppCompatImageView) ((FeedScreenBinding) cartFragmentBinding.secondary).formPanel.iconView;
                    // The value 0 is View.VISIBLE.
                    appCompatImageView.setVisibility(0);
                }
                return false;
        }
    }


    /**
     * On failure, variant 0 leaves the image's visibility as it already was.
     */
    @Override
    public final boolean onLoadFailed(GlideException exception, Object model, Target target, boolean isFirstResource) {
        int variant = this.variant;
        CheckoutView cartView = this.owner;
        switch (variant) {
            case 0:
                return false;
            default:
                Intrinsics.checkNotNullParameter(model, "model");
                Intrinsics.checkNotNullParameter(target, "target");
                CartFragmentBinding cartFragmentBinding = ((CartFragment) cartView).binding;
                if (cartFragmentBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                } else {
                    AppCompatImageView appCompatImageView = (AppCompatImageView) ((FeedScreenBinding) cartFragmentBinding.secondary).formPanel.iconView;
                    // The value 8 is View.GONE, so the failed icon also gives up its layout space.
                    appCompatImageView.setVisibility(8);
                }
                return false;
        }
    }

    /**
     * Both branches hand off to showImage, which does the per-variant split. The resource is cast
     * to Drawable, so a request for any other resource type would throw here.
     */
    @Override
    public final boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        int variant = this.variant;
        switch (variant) {
            case 0:
                return showImage((Drawable) resource, model, target, dataSource, isFirstResource);
            default:
                return showImage((Drawable) resource, model, target, dataSource, isFirstResource);
        }
    }
}
