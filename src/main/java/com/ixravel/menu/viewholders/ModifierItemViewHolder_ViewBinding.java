/*
 * Fills each @BindView field of a ModifierItemViewHolder from the holder's item view. For every
 * field it looks up the view by id, requiring it to exist, and casts it to the field's declared
 * type. The text passed with each lookup names the target field, so an error identifies which
 * field could not be filled. ButterKnife.bind in the holder's constructor creates this object.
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

public class ModifierItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Fields are filled in order, and the first lookup or cast that fails throws. Any later fields
   * are then left null, with no partial recovery.
   */
  public ModifierItemViewHolder_ViewBinding(ModifierItemViewHolder target, View source) {
    target.container = Utils.castView(Utils.findRequiredView(source, R.id.container, "field 'container'"), R.id.container, "field 'container'", ConstraintLayout.class);
    target.check = Utils.castView(Utils.findRequiredView(source, com.shawarmahouse.androidapp.R.id.check, "field 'check'"), com.shawarmahouse.androidapp.R.id.check, "field 'check'", ImageView.class);
    target.checkLayout = Utils.castView(Utils.findRequiredView(source, com.shawarmahouse.androidapp.R.id.check_layout, "field 'checkLayout'"), com.shawarmahouse.androidapp.R.id.check_layout, "field 'checkLayout'", FrameLayout.class);
    target.image = Utils.castView(Utils.findRequiredView(source, org.koin.android.R.id.image, "field 'image'"), org.koin.android.R.id.image, "field 'image'", ImageView.class);
    target.modifierNameAndPrice = Utils.castView(Utils.findRequiredView(source, com.shawarmahouse.androidapp.R.id.modifierNameAndPrice, "field 'modifierNameAndPrice'"), com.shawarmahouse.androidapp.R.id.modifierNameAndPrice, "field 'modifierNameAndPrice'", TextView.class);
    target.quantity = Utils.castView(Utils.findRequiredView(source, com.shawarmahouse.androidapp.R.id.quantity, "field 'quantity'"), com.shawarmahouse.androidapp.R.id.quantity, "field 'quantity'", TextView.class);
    target.quantityContainer = Utils.castView(Utils.findRequiredView(source, com.shawarmahouse.androidapp.R.id.quantity_container, "field 'quantityContainer'"), com.shawarmahouse.androidapp.R.id.quantity_container, "field 'quantityContainer'", ConstraintLayout.class);
    // The quantityDown id fills minus and quantityUp fills plus. The error text names the field,
    // not the id.
    target.minus = Utils.castView(Utils.findRequiredView(source, com.shawarmahouse.androidapp.R.id.quantityDown, "field 'minus'"), com.shawarmahouse.androidapp.R.id.quantityDown, "field 'minus'", ImageButton.class);
    target.plus = Utils.castView(Utils.findRequiredView(source, com.shawarmahouse.androidapp.R.id.quantityUp, "field 'plus'"), com.shawarmahouse.androidapp.R.id.quantityUp, "field 'plus'", ImageButton.class);
    // clickableLayout must be a LinearLayout in the layout, or the cast fails while the holder is
    // being built.
    target.clickableLayout = Utils.castView(Utils.findRequiredView(source, com.shawarmahouse.androidapp.R.id.clickable_layout, "field 'clickableLayout'"), com.shawarmahouse.androidapp.R.id.clickable_layout, "field 'clickableLayout'", LinearLayout.class);
  }

  /**
   * Nothing is released on unbind, so the target keeps its view references after this call.
   */
  @Override
  public void unbind() {
  }
}
