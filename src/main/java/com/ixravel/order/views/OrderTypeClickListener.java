/*
 * Dispatches taps on the order-type screen's controls by `index`, either restyling views or
 * handing work to the StoreSelectionPresenter. The current-location card counts as selected when
 * its stroke width equals the value of `GsonProvider.dpToPx(2, ...)`, and a stroke width of 1
 * means it is not selected. Saved-address lists mark "nothing selected" with position -1. The
 * continue button, index 3, checks the current location first, then the home, work and other lists
 * in that order, and the first selection found decides which store lookup runs.
 */
package com.ixravel.order.views;

import android.graphics.Color;
import android.view.View;

import com.shawarmahouse.androidapp.R;
import com.ixravel.solosdk.api.models.objects.Address;

import app.delivery.StoreSelectionPresenter;
import app.util2.GsonProvider;

public final class OrderTypeClickListener implements View.OnClickListener {
  public final int index;
  public final OrderTypeActivity activity;

  /**
   * Indexes 0 to 6 have their own branches. Every other value, including negative ones, shows the
   * loading dialog and restarts location updates.
   */
  public OrderTypeClickListener(OrderTypeActivity orderTypeActivity, int index) {
    this.index = index;
    this.activity = orderTypeActivity;
  }

  @Override
  public final void onClick(View view) {
    Address address;
    switch (this.index) {
      case 0:
        this.activity.search.setText("");
        this.activity.search.requestFocus();
        return;
      case 1:
        // Toggles: a card that is already selected (the width from dpToPx(2, ...)) is deselected
        // and the continue button is hidden. Otherwise the card is selected.
        if (this.activity.currentLocationContainer.getStrokeWidth() == GsonProvider.dpToPx(2, this.activity)) {
          this.activity.addressesContinue.setVisibility(8);
          this.activity.currentLocationContainer.setStrokeWidth(1);
          this.activity.currentLocationContainer.setStrokeColor(Color.parseColor("#BEBEBE"));
          this.activity.currentLocationIcon.setImageResource(R.drawable.current_location);
          return;
        } 
        this.activity.addressesContinue.setVisibility(0);
        this.activity.currentLocationContainer.setStrokeWidth(GsonProvider.dpToPx(2, this.activity));
        this.activity.currentLocationContainer.setStrokeColor(GsonProvider.getPrimaryColor(this.activity));
        this.activity.currentLocationIcon.setImageResource(R.drawable.address_selected);
        // Selecting the current location clears every saved-address selection, so the two kinds of
        // choice are never active together.
        this.activity.homeAddressesAdapter.setSelectedPosition(-1);
        this.activity.workAddressesAdapter.setSelectedPosition(-1);
        this.activity.otherAddressesAdapter.setSelectedPosition(-1);
        return;
      case 2:
        // Switches from the saved-address list to map search mode, clearing both the
        // current-location and the saved-address selections.
        this.activity.searchContainer.setVisibility(0);
        this.activity.confirmLocation.setVisibility(0);
        this.activity.marker.setVisibility(0);
        this.activity.deliveryLocation.setVisibility(0);
        this.activity.currentLocationContainer.setStrokeWidth(1);
        this.activity.currentLocationContainer.setStrokeColor(Color.parseColor("#BEBEBE"));
        this.activity.currentLocationIcon.setImageResource(R.drawable.current_location);
        this.activity.homeAddressesAdapter.setSelectedPosition(-1);
        this.activity.workAddressesAdapter.setSelectedPosition(-1);
        this.activity.otherAddressesAdapter.setSelectedPosition(-1);
        this.activity.addressesNestedScrollView.setVisibility(8);
        this.activity.addressesContinue.setVisibility(8);
        return;
      case 3:
        this.activity.showLoadingDialog();
        // The current location takes priority over any saved address when continue is tapped.
        if (this.activity.currentLocationContainer.getStrokeWidth() == GsonProvider.dpToPx(2, this.activity)) {
          this.activity.showLoadingDialog();
          ((StoreSelectionPresenter)this.activity.menuPresenter).fetchStoresForLocation();
          return;
        } 
        if (this.activity.homeAddressesAdapter.getSelectedPosition() >= 0) {
          int position = this.activity.homeAddressesAdapter.getSelectedPosition();
          StoreSelectionPresenter presenter = (StoreSelectionPresenter)this.activity.menuPresenter;
          // Positions are bounds-checked against the presenter's list. For example, position 1
          // with 3 saved addresses picks index 1, while position 5 gives null, which is still
          // passed to fetchStoresNearAddress.
          address = position < presenter.savedAddresses.size() ? (Address)presenter.savedAddresses.get(position) : null;
        } else if (this.activity.workAddressesAdapter.getSelectedPosition() >= 0) {
          int position = this.activity.workAddressesAdapter.getSelectedPosition();
          StoreSelectionPresenter presenter = (StoreSelectionPresenter)this.activity.menuPresenter;
          address = position < presenter.savedAddresses.size() ? (Address)presenter.savedAddresses.get(position) : null;
        } else if (this.activity.otherAddressesAdapter.getSelectedPosition() >= 0) {
          int position = this.activity.otherAddressesAdapter.getSelectedPosition();
          StoreSelectionPresenter presenter = (StoreSelectionPresenter)this.activity.menuPresenter;
          // Only the other-addresses branch indexes `otherAddresses`; the home and work branches
          // both index `savedAddresses`.
          address = position < presenter.otherAddresses.size() ? (Address)presenter.otherAddresses.get(position) : null;
        } else {
          // With no selection anywhere, nothing is fetched, even though the loading dialog has
          // already been shown.
          return;
        } 
        this.activity.showLoadingDialog();
        ((StoreSelectionPresenter)this.activity.menuPresenter).fetchStoresNearAddress(address);
        return;
      case 4:
        this.activity.showLoadingDialog();
        ((StoreSelectionPresenter)this.activity.menuPresenter).fetchStoresForLocation();
        return;
      case 5:
        this.activity.onBackPressed();
        return;
      case 6:
        this.activity.showLoadingDialog();
        ((StoreSelectionPresenter)this.activity.menuPresenter).selectStore(this.activity.storesAdapter.selectedPosition, true);
        return;
    } 
    this.activity.showLoadingDialog();
    // Set before requesting updates, so that the next fix found uses the default zoom.
    this.activity.useDefaultZoom = true;
    this.activity.requestLocationUpdates();
  }
}
