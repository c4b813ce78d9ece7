/*
 * Switches the order-type screen between delivery, pickup and eat-in modes as tabs are selected,
 * keyed on each tab's String tag compared without regard to case. Delivery is handed to the
 * activity's showDeliveryMode. Pickup and eat-in record the order type in AppCache, highlight
 * their own tab icon, hide the address-entry views, and show the store list, the store markers and
 * a panel sized by whether nearby stores exist. Re-tapping a tab only re-runs delivery mode, and
 * unselecting does nothing, so each mode is fully applied from onTabSelected alone.
 */
package com.ixravel.order.views;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.View;

import com.ixravel.solosdk.api.models.objects.OrderType;

import java.util.ArrayList;

import app.data.AppCache;
import com.google.android.gms.maps.model.Marker;
import app.delivery.StoreSelectionPresenter;
import com.sothree.slidinguppanel.SlidingUpPanelLayout.PanelState;
import com.google.android.material.tabs.TabLayout;

public final class OrderTypeTabListener implements TabLayout.OnTabSelectedListener {
  public final OrderTypeActivity activity;

  public OrderTypeTabListener(OrderTypeActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onTabSelected(TabLayout.Tab tab) {
    // Tabs whose tag is null or matches none of the three tags leave the screen and the cached
    // order type unchanged.
    String clickSource = (String) tab.getTag();

    if (clickSource != null) {

      if (clickSource.equalsIgnoreCase("deliver")) {
        activity.showDeliveryMode();
      } else if (clickSource.equalsIgnoreCase("pickup")) {
        // if select pickup
        AppCache.getInstance().setOrderType(OrderType.PICKUP);
        // Recolours every tab on each change, the chosen one white and the rest #CCCCCC, so no
        // earlier highlight survives.
        for (int i = 0; i < activity.tabLayout.getTabCount(); i++) {
          TabLayout.Tab tab2 = activity.tabLayout.getTabAt(i);
          if (tab2 != null) {
            if (tab2.getTag() != null && ((String) tab2.getTag()).equalsIgnoreCase("pickup")) {
              tab2.getIcon().setColorFilter(Color.parseColor("#FFFFFFFF"), PorterDuff.Mode.SRC_IN);
            } else {
              tab2.getIcon().setColorFilter(
                  Color.parseColor("#CCCCCC"),
                  PorterDuff.Mode.SRC_IN
              );
            }
          }
        }
        // Hides the delivery pin and saved-address views, which belong only to delivery mode.
        activity.marker.setVisibility(View.GONE);
        activity.addressesNestedScrollView.setVisibility(View.GONE);
        activity.addressesContinue.setVisibility(View.GONE);
        // Example: with 3 nearby stores the panel is anchored to show the list, and with none it
        // is hidden.
        PanelState state = ((StoreSelectionPresenter) activity.menuPresenter).nearbyStores.size() > 0 ? PanelState.ANCHORED : PanelState.HIDDEN;
        activity.slidingPanel.setPanelState(state);
        activity.storesRecyclerView.setVisibility(View.VISIBLE);
        // The continue button is only shown here, never hidden, so a button already visible stays
        // visible with no store selected.
        if (activity.storesAdapter.selectedPosition != -1) {
          activity.storesContinue.setVisibility(View.VISIBLE);
        }
        activity.deliveryLocation.setVisibility(View.VISIBLE);

        // The cast assumes `storeMarkers` is an ArrayList of Marker; every store marker is made
        // visible again.
        for (Marker mapMarker : (ArrayList<Marker>) activity.storeMarkers) {
          mapMarker.setVisible(true);
        }

        // INVISIBLE rather than GONE keeps the search bar's layout space, so surrounding views do
        // not shift.
        activity.searchContainer.setVisibility(View.INVISIBLE);
        activity.confirmLocation.setVisibility(View.INVISIBLE);
      } else if (clickSource.equalsIgnoreCase("eat-in")) {
        // if select dine in
        AppCache.getInstance().setOrderType(OrderType.DINE_IN);
        for (int i = 0; i < activity.tabLayout.getTabCount(); i++) {
          TabLayout.Tab tab2 = activity.tabLayout.getTabAt(i);
          if (tab2 != null) {
            if (tab2.getTag() != null && ((String) tab2.getTag()).equalsIgnoreCase("eat-in")) {
              tab2.getIcon().setColorFilter(Color.parseColor("#FFFFFFFF"), PorterDuff.Mode.SRC_IN);
            } else {
              tab2.getIcon().setColorFilter(
                  Color.parseColor("#CCCCCC"),
                  PorterDuff.Mode.SRC_IN
              );
            }
          }
        }
        activity.marker.setVisibility(View.GONE);
        activity.addressesNestedScrollView.setVisibility(View.GONE);
        activity.addressesContinue.setVisibility(View.GONE);
        PanelState state = ((StoreSelectionPresenter) activity.menuPresenter).nearbyStores.size() > 0 ? PanelState.ANCHORED : PanelState.HIDDEN;
        activity.slidingPanel.setPanelState(state);
        activity.storesRecyclerView.setVisibility(View.VISIBLE);
        if (activity.storesAdapter.selectedPosition != -1) {
          activity.storesContinue.setVisibility(View.VISIBLE);
        }
        activity.deliveryLocation.setVisibility(View.VISIBLE);

        for (Marker mapMarker : (ArrayList<Marker>) activity.storeMarkers) {
          mapMarker.setVisible(true);
        }

        activity.searchContainer.setVisibility(View.INVISIBLE);
        activity.confirmLocation.setVisibility(View.INVISIBLE);
      }
    }

  }

  @Override
  public final void onTabReselected(TabLayout.Tab tab) {
    String clickSource = (String) tab.getTag();

    // Only delivery reacts to a re-tap, which re-applies delivery mode. Re-tapping pickup or
    // eat-in does nothing.
    if (clickSource != null && clickSource.equalsIgnoreCase("deliver")) {
      activity.showDeliveryMode();
    }

  }

  @Override
  public final void onTabUnselected(TabLayout.Tab tab) {
    // do nothing
  }
}
