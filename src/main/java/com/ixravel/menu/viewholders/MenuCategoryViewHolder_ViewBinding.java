/*
 * Copies views from a category row layout into the fields of a MenuCategoryViewHolder.
 * ButterKnife.bind finds this class by its name and calls its constructor.
 */
package com.ixravel.menu.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.facebook.shimmer.ShimmerFrameLayout;

import butterknife.internal.Utils;

import company.tap.gosellapi.R;

public class MenuCategoryViewHolder_ViewBinding implements Unbinder {
  /**
   * Each lookup throws if source lacks the id, and each cast throws if the view has another type.
   * indicator is assigned without a cast because its field is a plain View.
   */
  public MenuCategoryViewHolder_ViewBinding(MenuCategoryViewHolder target, View source) {
    target.container = Utils.castView(Utils.findRequiredView(source, R.id.container, "field 'container'"), R.id.container, "field 'container'", ConstraintLayout.class);
    target.image = Utils.castView(Utils.findRequiredView(source, org.koin.android.R.id.image, "field 'image'"), org.koin.android.R.id.image, "field 'image'", ImageView.class);
    target.shimmer = Utils.castView(Utils.findRequiredView(source, com.shawarmahouse.androidapp.R.id.shimmer, "field 'shimmer'"), com.shawarmahouse.androidapp.R.id.shimmer, "field 'shimmer'", ShimmerFrameLayout.class);
    target.name = Utils.castView(Utils.findRequiredView(source, com.shawarmahouse.androidapp.R.id.name, "field 'name'"), com.shawarmahouse.androidapp.R.id.name, "field 'name'", TextView.class);
    target.indicator = Utils.findRequiredView(source, com.shawarmahouse.androidapp.R.id.indicator, "field 'indicator'");
  }

  /**
   * Has an empty body, so the holder's fields keep their views after unbind.
   */
  @Override
  public void unbind() {
  }
}
