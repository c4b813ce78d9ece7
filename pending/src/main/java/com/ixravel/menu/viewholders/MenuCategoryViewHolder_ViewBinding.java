package com.ixravel.menu.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.facebook.shimmer.ShimmerFrameLayout;

import binding.ViewBinder;

import company.tap.gosellapi.R;

/**
 * Wires each bound field of MenuCategoryViewHolder to its view; any missing id or wrong view type
 * fails at construction.
 */
public class MenuCategoryViewHolder_ViewBinding implements Unbinder {
  public MenuCategoryViewHolder_ViewBinding(MenuCategoryViewHolder target, View source) {
    target.container = ViewBinder.castView(ViewBinder.findRequiredView(R.id.container, source, "field 'container'"), R.id.container, "field 'container'", ConstraintLayout.class);
    target.image = ViewBinder.castView(ViewBinder.findRequiredView(org.koin.android.R.id.image, source, "field 'image'"), org.koin.android.R.id.image, "field 'image'", ImageView.class);
    target.shimmer = ViewBinder.castView(ViewBinder.findRequiredView(com.shawarmahouse.androidapp.R.id.shimmer, source, "field 'shimmer'"), com.shawarmahouse.androidapp.R.id.shimmer, "field 'shimmer'", ShimmerFrameLayout.class);
    target.name = ViewBinder.castView(ViewBinder.findRequiredView(com.shawarmahouse.androidapp.R.id.name, source, "field 'name'"), com.shawarmahouse.androidapp.R.id.name, "field 'name'", TextView.class);
    // indicator is typed as a plain View, so it is found but never cast.
    target.indicator = ViewBinder.findRequiredView(com.shawarmahouse.androidapp.R.id.indicator, source, "field 'indicator'");
  }

  /**
   * Nothing is released on unbind, so the holder keeps its view references after this call.
   */
  @Override
  public void unbind() {
  }
}
