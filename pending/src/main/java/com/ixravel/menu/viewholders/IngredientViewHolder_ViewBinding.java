package com.ixravel.menu.viewholders;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import binding.ViewBinder;

import company.tap.gosellapi.R;

/**
 * Wires each bound field of IngredientViewHolder to its view in the item layout; a missing id or a
 * view of the wrong type fails here, at construction, instead of later in bindIngredient.
 */
public class IngredientViewHolder_ViewBinding implements Unbinder {
  public IngredientViewHolder_ViewBinding(IngredientViewHolder target, View source) {
    // The container id comes from a different R class than check, name and price, so the layout
    // must carry the id those classes resolve to.
    target.container = ViewBinder.castView(ViewBinder.findRequiredView(R.id.container, source, "field 'container'"), R.id.container, "field 'container'", ConstraintLayout.class);
    target.check = ViewBinder.castView(ViewBinder.findRequiredView(com.shawarmahouse.androidapp.R.id.check, source, "field 'check'"), com.shawarmahouse.androidapp.R.id.check, "field 'check'", CheckBox.class);
    target.image = ViewBinder.castView(ViewBinder.findRequiredView(org.koin.android.R.id.image, source, "field 'image'"), org.koin.android.R.id.image, "field 'image'", ImageView.class);
    target.name = ViewBinder.castView(ViewBinder.findRequiredView(com.shawarmahouse.androidapp.R.id.name, source, "field 'name'"), com.shawarmahouse.androidapp.R.id.name, "field 'name'", TextView.class);
    target.price = ViewBinder.castView(ViewBinder.findRequiredView(com.shawarmahouse.androidapp.R.id.price, source, "field 'price'"), com.shawarmahouse.androidapp.R.id.price, "field 'price'", TextView.class);
  }

  /**
   * Nothing is released on unbind, so the holder keeps its view references after this call.
   */
  @Override
  public void unbind() {
  }
}
