/*
 * Fills each @BindView field of a ModifierItemViewHolderNew from the holder's item view. For every
 * field it looks up the view by id, requiring it to exist, and casts it to the field's declared
 * type. The text passed with each lookup names the field, so a failure message points at the field
 * that could not be filled. ButterKnife.bind in the holder's constructor creates this object.
 */
package com.ixravel.menu.viewholders;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import company.tap.gosellapi.R;

public class ModifierItemViewHolderNew_ViewBinding implements Unbinder {
  /**
   * Lookups run in field order and stop at the first failure. findRequiredView throws when no view
   * has the id, and castView throws when the view is of another type, so the target can be left
   * partly filled.
   */
  public ModifierItemViewHolderNew_ViewBinding(ModifierItemViewHolderNew target, View source) {
    target.container = Utils.castView(Utils.findRequiredView(source, R.id.container, "field 'container'"), R.id.container, "field 'container'", ConstraintLayout.class);
    target.check = Utils.castView(Utils.findRequiredView(source, com.shawarmahouse.androidapp.R.id.check, "field 'check'"), com.shawarmahouse.androidapp.R.id.check, "field 'check'", ImageView.class);
    target.checkLayout = Utils.castView(Utils.findRequiredView(source, com.shawarmahouse.androidapp.R.id.check_layout, "field 'checkLayout'"), com.shawarmahouse.androidapp.R.id.check_layout, "field 'checkLayout'", FrameLayout.class);
    target.image = Utils.castView(Utils.findRequiredView(source, org.koin.android.R.id.image, "field 'image'"), org.koin.android.R.id.image, "field 'image'", ImageView.class);
    target.modifierNameAndPrice = Utils.castView(Utils.findRequiredView(source, com.shawarmahouse.androidapp.R.id.modifierNameAndPrice, "field 'modifierNameAndPrice'"), com.shawarmahouse.androidapp.R.id.modifierNameAndPrice, "field 'modifierNameAndPrice'", TextView.class);
    target.quantity = Utils.castView(Utils.findRequiredView(source, com.shawarmahouse.androidapp.R.id.quantity, "field 'quantity'"), com.shawarmahouse.androidapp.R.id.quantity, "field 'quantity'", TextView.class);
    target.quantityContainer = Utils.castView(Utils.findRequiredView(source, com.shawarmahouse.androidapp.R.id.quantity_container, "field 'quantityContainer'"), com.shawarmahouse.androidapp.R.id.quantity_container, "field 'quantityContainer'", ConstraintLayout.class);
    // The quantityDown and quantityUp ids fill the fields of the same names, and both are cast to
    // ImageButton.
    target.quantityDown = Utils.castView(Utils.findRequiredView(source, com.shawarmahouse.androidapp.R.id.quantityDown, "field 'quantityDown'"), com.shawarmahouse.androidapp.R.id.quantityDown, "field 'quantityDown'", ImageButton.class);
    target.quantityUp = Utils.castView(Utils.findRequiredView(source, com.shawarmahouse.androidapp.R.id.quantityUp, "field 'quantityUp'"), com.shawarmahouse.androidapp.R.id.quantityUp, "field 'quantityUp'", ImageButton.class);
    // clickableLayout must be a LinearLayout in the layout, or the cast fails when the holder is
    // created.
    target.clickableLayout = Utils.castView(Utils.findRequiredView(source, com.shawarmahouse.androidapp.R.id.clickable_layout, "field 'clickableLayout'"), com.shawarmahouse.androidapp.R.id.clickable_layout, "field 'clickableLayout'", LinearLayout.class);
  }

  /**
   * Nothing is released on unbind, so the target keeps its view references after this call.
   */
  @Override
  public void unbind() {
  }
}
