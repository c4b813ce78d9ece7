/*
 * Binds each view field of OrderMenuItemViewHolder by resource id when ButterKnife.bind runs in
 * that holder's constructor. Each lookup goes through findRequiredView, which throws if the id is
 * missing from the row layout, and castView, which throws if the view is not the field's declared
 * type.
 */
package com.ixravel.history.viewholders;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.shawarmahouse.androidapp.R;

public class OrderMenuItemViewHolder_ViewBinding implements Unbinder {
  public OrderMenuItemViewHolder_ViewBinding(OrderMenuItemViewHolder target, View source) {
    // The quoted description names the field in the exception message, so a failed lookup points
    // at the field and not only the id; each id here must match the @BindView annotation in the
    // holder.
    target.name = Utils.castView(Utils.findRequiredView(source, R.id.name, "field 'name'"), R.id.name, "field 'name'", TextView.class);
    target.quantity = Utils.castView(Utils.findRequiredView(source, R.id.quantity, "field 'quantity'"), R.id.quantity, "field 'quantity'", TextView.class);
    target.price = Utils.castView(Utils.findRequiredView(source, R.id.price, "field 'price'"), R.id.price, "field 'price'", TextView.class);
    target.modifierItems = Utils.castView(Utils.findRequiredView(source, R.id.modifierRecycleView, "field 'modifierItems'"), R.id.modifierRecycleView, "field 'modifierItems'", RecyclerView.class);
    target.ingredients = Utils.castView(Utils.findRequiredView(source, R.id.ingredients, "field 'ingredients'"), R.id.ingredients, "field 'ingredients'", TextView.class);
    target.txtAddOn = Utils.castView(Utils.findRequiredView(source, R.id.txtAddOn, "field 'txtAddOn'"), R.id.txtAddOn, "field 'txtAddOn'", TextView.class);
    target.icModifierItemsDropDown = Utils.castView(Utils.findRequiredView(source, R.id.icModifierItemsDropDown, "field 'icModifierItemsDropDown'"), R.id.icModifierItemsDropDown, "field 'icModifierItemsDropDown'", ImageView.class);
    target.txtAddOnTotal = Utils.castView(Utils.findRequiredView(source, R.id.txtAddOnTotal, "field 'txtAddOnTotal'"), R.id.txtAddOnTotal, "field 'txtAddOnTotal'", TextView.class);
    target.txtModifieritemName = Utils.castView(Utils.findRequiredView(source, R.id.modifierItemName, "field 'txtModifieritemName'"), R.id.modifierItemName, "field 'txtModifieritemName'", TextView.class);
    target.txtModifieritemPrice = Utils.castView(Utils.findRequiredView(source, R.id.modifierItemPrice, "field 'txtModifieritemPrice'"), R.id.modifierItemPrice, "field 'txtModifieritemPrice'", TextView.class);
    // No castView here because modifierLineSeparator is declared as a plain View; a missing id
    // still throws.
    target.modifierLineSeparator = Utils.findRequiredView(source, R.id.modifierLineSeparator, "field 'modifierLineSeparator'");
  }

    /**
     * Nothing is released on unbind, so the target keeps its view references after this call.
     */
    @Override
    public void unbind() {
    }
}
