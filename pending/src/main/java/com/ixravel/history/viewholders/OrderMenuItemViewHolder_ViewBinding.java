package com.ixravel.history.viewholders;

import binding.ViewBinder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.shawarmahouse.androidapp.R;

/**
 * Binds each field of the holder to its view in the row layout. findRequiredView makes every
 * listed id required in the layout.
 */
public class OrderMenuItemViewHolder_ViewBinding implements Unbinder {
  public OrderMenuItemViewHolder_ViewBinding(OrderMenuItemViewHolder target, View source) {
    target.name = ViewBinder.castView(ViewBinder.findRequiredView(R.id.name, source, "field 'name'"), R.id.name, "field 'name'", TextView.class);
    target.quantity = ViewBinder.castView(ViewBinder.findRequiredView(R.id.quantity, source, "field 'quantity'"), R.id.quantity, "field 'quantity'", TextView.class);
    target.price = ViewBinder.castView(ViewBinder.findRequiredView(R.id.price, source, "field 'price'"), R.id.price, "field 'price'", TextView.class);
    // The field name differs from the id here: modifierItems binds to R.id.modifierRecycleView.
    target.modifierItems = ViewBinder.castView(ViewBinder.findRequiredView(R.id.modifierRecycleView, source, "field 'modifierItems'"), R.id.modifierRecycleView, "field 'modifierItems'", RecyclerView.class);
    target.ingredients = ViewBinder.castView(ViewBinder.findRequiredView(R.id.ingredients, source, "field 'ingredients'"), R.id.ingredients, "field 'ingredients'", TextView.class);
    target.txtAddOn = ViewBinder.castView(ViewBinder.findRequiredView(R.id.txtAddOn, source, "field 'txtAddOn'"), R.id.txtAddOn, "field 'txtAddOn'", TextView.class);
    target.icModifierItemsDropDown = ViewBinder.castView(ViewBinder.findRequiredView(R.id.icModifierItemsDropDown, source, "field 'icModifierItemsDropDown'"), R.id.icModifierItemsDropDown, "field 'icModifierItemsDropDown'", ImageView.class);
    target.txtAddOnTotal = ViewBinder.castView(ViewBinder.findRequiredView(R.id.txtAddOnTotal, source, "field 'txtAddOnTotal'"), R.id.txtAddOnTotal, "field 'txtAddOnTotal'", TextView.class);
    // The name and price fields bind to modifierItemName and modifierItemPrice, which differ from
    // the field names.
    target.txtModifieritemName = ViewBinder.castView(ViewBinder.findRequiredView(R.id.modifierItemName, source, "field 'txtModifieritemName'"), R.id.modifierItemName, "field 'txtModifieritemName'", TextView.class);
    target.txtModifieritemPrice = ViewBinder.castView(ViewBinder.findRequiredView(R.id.modifierItemPrice, source, "field 'txtModifieritemPrice'"), R.id.modifierItemPrice, "field 'txtModifieritemPrice'", TextView.class);
    // The separator is kept as a plain View, so no cast is needed.
    target.modifierLineSeparator = ViewBinder.findRequiredView(R.id.modifierLineSeparator, source, "field 'modifierLineSeparator'");
  }
}
