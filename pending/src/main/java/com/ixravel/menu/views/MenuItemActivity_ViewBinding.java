package com.ixravel.menu.views;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.ViewBinder;

import butterknife.Unbinder;

import com.dinuscxj.pullzoom.PullZoomRecyclerView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.shawarmahouse.androidapp.R;

/**
 * Binds each view field of the activity to its layout id. Every lookup uses a field description,
 * which names the field if the view is missing or has the wrong type.
 */
public class MenuItemActivity_ViewBinding implements Unbinder {
    public MenuItemActivity_ViewBinding(MenuItemActivity target, View source) {
        // navigation and overlay are plain View fields, so no cast is applied.
        target.navigation = ViewBinder.findView(R.id.navigation, source, "field 'navigation'");
        target.back = (ImageButton) ViewBinder.castView(ViewBinder.findView(R.id.back, source, "field 'back'"), R.id.back, "field 'back'", ImageButton.class);
        target.favorite = (ImageButton) ViewBinder.castView(ViewBinder.findView(R.id.favorite, source, "field 'favorite'"), R.id.favorite, "field 'favorite'", ImageButton.class);
        target.backContainer = (RelativeLayout) ViewBinder.castView(ViewBinder.findView(R.id.back_container, source, "field 'backContainer'"), R.id.back_container, "field 'backContainer'", RelativeLayout.class);
        target.conceptImage = (ImageView) ViewBinder.castView(ViewBinder.findView(R.id.concept_image, source, "field 'conceptImage'"), R.id.concept_image, "field 'conceptImage'", ImageView.class);
        target.overlay = ViewBinder.findView(R.id.overlay, source, "field 'overlay'");
        target.imageShimmer = (ShimmerFrameLayout) ViewBinder.castView(ViewBinder.findView(R.id.image_shimmer, source, "field 'imageShimmer'"), R.id.image_shimmer, "field 'imageShimmer'", ShimmerFrameLayout.class);
        target.detailsShimmer = (ShimmerFrameLayout) ViewBinder.castView(ViewBinder.findView(R.id.details_shimmer, source, "field 'detailsShimmer'"), R.id.details_shimmer, "field 'detailsShimmer'", ShimmerFrameLayout.class);
        target.recyclerView = (PullZoomRecyclerView) ViewBinder.castView(ViewBinder.findView(R.id.recycler_view, source, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'", PullZoomRecyclerView.class);
        target.quantity = (TextView) ViewBinder.castView(ViewBinder.findView(R.id.quantity, source, "field 'quantity'"), R.id.quantity, "field 'quantity'", TextView.class);
        // This id comes from a different R class than the rest. If the layout's id changes, the
        // add label lookup breaks here.
        target.add = (TextView) ViewBinder.castView(ViewBinder.findView(org.koin.android.R.id.add, source, "field 'add'"), org.koin.android.R.id.add, "field 'add'", TextView.class);
        target.total = (TextView) ViewBinder.castView(ViewBinder.findView(R.id.total, source, "field 'total'"), R.id.total, "field 'total'", TextView.class);
        target.footer = (ConstraintLayout) ViewBinder.castView(ViewBinder.findView(R.id.footer, source, "field 'footer'"), R.id.footer, "field 'footer'", ConstraintLayout.class);
        target.totalContainer = (ConstraintLayout) ViewBinder.castView(ViewBinder.findView(R.id.total_container, source, "field 'totalContainer'"), R.id.total_container, "field 'totalContainer'", ConstraintLayout.class);
        target.minus = (FloatingActionButton) ViewBinder.castView(ViewBinder.findView(R.id.minus, source, "field 'minus'"), R.id.minus, "field 'minus'", FloatingActionButton.class);
        target.plus = (FloatingActionButton) ViewBinder.castView(ViewBinder.findView(R.id.plus, source, "field 'plus'"), R.id.plus, "field 'plus'", FloatingActionButton.class);
    }
}
