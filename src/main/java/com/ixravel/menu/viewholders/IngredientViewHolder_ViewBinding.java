/*
 * Copies views from an ingredient row layout into the fields of an IngredientViewHolder.
 * ButterKnife.bind finds this class by its name and calls the constructor, which looks up each
 * view by id and casts it to the field's type.
 */
package com.ixravel.menu.viewholders;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import company.tap.gosellapi.R;

public class IngredientViewHolder_ViewBinding implements Unbinder {
  /**
   * findRequiredView throws if source has no view with the id, and castView throws if the view is
   * of another type. The description strings name the field in that error.
   */
  public IngredientViewHolder_ViewBinding(IngredientViewHolder target, View source) {
    target.container = Utils.castView(Utils.findRequiredView(source, R.id.container, "field 'container'"), R.id.container, "field 'container'", ConstraintLayout.class);
    target.check = Utils.castView(Utils.findRequiredView(source, com.shawarmahouse.androidapp.R.id.check, "field 'check'"), com.shawarmahouse.androidapp.R.id.check, "field 'check'", CheckBox.class);
    target.image = Utils.castView(Utils.findRequiredView(source, org.koin.android.R.id.image, "field 'image'"), org.koin.android.R.id.image, "field 'image'", ImageView.class);
    target.name = Utils.castView(Utils.findRequiredView(source, com.shawarmahouse.androidapp.R.id.name, "field 'name'"), com.shawarmahouse.androidapp.R.id.name, "field 'name'", TextView.class);
    target.price = Utils.castView(Utils.findRequiredView(source, com.shawarmahouse.androidapp.R.id.price, "field 'price'"), com.shawarmahouse.androidapp.R.id.price, "field 'price'", TextView.class);
  }

  /**
   * Has an empty body, so the holder's view fields keep their views after unbind.
   */
  @Override
  public void unbind() {
  }
}
