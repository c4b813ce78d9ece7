/*
 * Handles a tap on an address row. Action 0 picks the address for delivery, and any other action
 * either clears its bookmark or opens it for editing. It reads the order type, cart and menu state
 * from the AppCache singleton, then writes the order type and the presenter's selectedAddress.
 * Display is handed to the OrderView held by the row's StoreSelectionPresenter, so the row's
 * presenter must be of that class or the casts throw.
 */
package com.ixravel.order.viewholders;

import android.graphics.Color;
import android.view.View;

import com.shawarmahouse.androidapp.R;
import com.ixravel.solosdk.api.models.objects.Address;
import com.ixravel.solosdk.api.models.objects.OrderType;

import java.util.ArrayList;

import app.data.AppCache;
import app.delivery.OrderView;
import app.delivery.StoreSelectionPresenter;

public final class AddressClickListener implements View.OnClickListener {
 public final int action;
 public final AddressViewHolder holder;
 /**
  * The label the row was bound with; null, empty and the literal text "null" all count as no
  * bookmark.
  */
 public final String label;
 public final Address address;

 public AddressClickListener(AddressViewHolder v, String label, Address address, int action) {
  this.action = action;
  this.holder = v;
  this.label = label;
  this.address = address;
 }

 @Override
 public void onClick(View v) {

  // action 0 selects the address, any other value toggles its bookmark
  switch (action) {
   case 0: {
    if (label != null && !label.isEmpty() && !label.equalsIgnoreCase("null")) {
     holder.iconLabel.setVisibility(View.INVISIBLE);
     holder.iconSelected.setVisibility(View.VISIBLE);
    } else {
     holder.iconSelected.setVisibility(View.GONE);
    }
    StoreSelectionPresenter presenter = ((StoreSelectionPresenter) holder.presenter);
    holder.getAdapterPosition();
    OrderType orderType = AppCache.getInstance().getOrderType();
    ArrayList cartItems = AppCache.getInstance().getCartMenuItems();
    boolean hasActiveOrder = AppCache.getInstance().hasOrderTypeMenus();
    boolean showInCart = true;
    OrderView view = presenter.view;
    // If menus are already loaded for a type other than DELIVERY and the cart has items, only
    // showDeliveryAddress runs and the order type stays as it was. With an empty cart the code
    // falls through with showInCart still true. In every other case showInCart is true only for
    // NONE: NONE gives true and DELIVERY gives false.
    if (hasActiveOrder && orderType != OrderType.DELIVERY) {
     if (cartItems.size() > 0) {
      view.showDeliveryAddress(address);
      return;
     }
    } else {
     showInCart = orderType == OrderType.NONE;
    }
    AppCache.getInstance().setOrderType(OrderType.DELIVERY);
    presenter.selectedAddress = address;
    // The choice between the two views uses the address's own stored label, not the label field.
    String addressLabel = address.getAttributes().getLabel();
    if (addressLabel != null && !addressLabel.equalsIgnoreCase("null") && !addressLabel.isEmpty()) {
     view.showAddressAndSelect(address, showInCart);
    } else {
     view.showAddressDetails(address, showInCart);
    }
    return;
   }
   default:
    if (label != null && !label.isEmpty() && !label.equalsIgnoreCase("null")) {
     //remove bookmark
     holder.bookmark.setImageResource(R.drawable.bookmark_unselected);
     holder.bookmark.setColorFilter(Color.parseColor("#BABABA"));
     // The label is cleared on the address before saving, so the saved copy carries no bookmark.
     address.getAttributes().setLabel("");
     StoreSelectionPresenter presenter = ((StoreSelectionPresenter) holder.presenter);
     presenter.saveCustomerAddress(false, address, false);
    } else
     ((StoreSelectionPresenter) holder.presenter).view.showAddress(address);
  }
 }

}
