/*
 * Binds MenuItemActivity's annotated view fields to views found in the given source view.
 * ButterKnife.bind(this) in MenuItemActivity looks up this class by name and constructs it, so
 * each field is filled straight after setContentView. Every lookup uses findRequiredView, which
 * fails with an exception when the id is absent from the layout. castView fails likewise when the
 * found view is not the declared type. Because unbind does nothing, the fields keep pointing at
 * the views for the activity's whole lifetime.
 */
package com.ixravel.menu.views;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.dinuscxj.pullzoom.PullZoomRecyclerView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.shawarmahouse.androidapp.R;

public class MenuItemActivity_ViewBinding implements Unbinder {
    public MenuItemActivity_ViewBinding(MenuItemActivity target, View source) {
        // navigation and overlay are plain View fields, so they are assigned without a cast.
        target.navigation = Utils.findRequiredView(source, R.id.navigation, "field 'navigation'");
        // Each remaining lookup passes the id and the field's description twice, once for the
        // search and once for the type check, so either failure names the field.
        target.back = (ImageButton) Utils.castView(Utils.findRequiredView(source, R.id.back, "field 'back'"), R.id.back, "field 'back'", ImageButton.class);
        target.favorite = (ImageButton) Utils.castView(Utils.findRequiredView(source, R.id.favorite, "field 'favorite'"), R.id.favorite, "field 'favorite'", ImageButton.class);
        target.backContainer = (RelativeLayout) Utils.castView(Utils.findRequiredView(source, R.id.back_container, "field 'backContainer'"), R.id.back_container, "field 'backContainer'", RelativeLayout.class);
        target.conceptImage = (ImageView) Utils.castView(Utils.findRequiredView(source, R.id.concept_image, "field 'conceptImage'"), R.id.concept_image, "field 'conceptImage'", ImageView.class);
        target.overlay = Utils.findRequiredView(source, R.id.overlay, "field 'overlay'");
        target.imageShimmer = (ShimmerFrameLayout) Utils.castView(Utils.findRequiredView(source, R.id.image_shimmer, "field 'imageShimmer'"), R.id.image_shimmer, "field 'imageShimmer'", ShimmerFrameLayout.class);
        target.detailsShimmer = (ShimmerFrameLayout) Utils.castView(Utils.findRequiredView(source, R.id.details_shimmer, "field 'detailsShimmer'"), R.id.details_shimmer, "field 'detailsShimmer'", ShimmerFrameLayout.class);
        target.recyclerView = (PullZoomRecyclerView) Utils.castView(Utils.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'", PullZoomRecyclerView.class);
        target.quantity = (TextView) Utils.castView(Utils.findRequiredView(source, R.id.quantity, "field 'quantity'"), R.id.quantity, "field 'quantity'", TextView.class);
        target.add = (TextView) Utils.castView(Utils.findRequiredView(source, org.koin.android.R.id.add, "field 'add'"), org.koin.android.R.id.add, "field 'add'", TextView.class);
        target.total = (TextView) Utils.castView(Utils.findRequiredView(source, R.id.total, "field 'total'"), R.id.total, "field 'total'", TextView.class);
        target.footer = (ConstraintLayout) Utils.castView(Utils.findRequiredView(source, R.id.footer, "field 'footer'"), R.id.footer, "field 'footer'", ConstraintLayout.class);
        target.totalContainer = (ConstraintLayout) Utils.castView(Utils.findRequiredView(source, R.id.total_container, "field 'totalContainer'"), R.id.total_container, "field 'totalContainer'", ConstraintLayout.class);
        target.minus = (FloatingActionButton) Utils.castView(Utils.findRequiredView(source, R.id.minus, "field 'minus'"), R.id.minus, "field 'minus'", FloatingActionButton.class);
        target.plus = (FloatingActionButton) Utils.castView(Utils.findRequiredView(source, R.id.plus, "field 'plus'"), R.id.plus, "field 'plus'", FloatingActionButton.class);
    }

    /**
     * Nothing is released on unbind, so the target keeps its view references after this call.
     */
    @Override
    public void unbind() {
    }
}
