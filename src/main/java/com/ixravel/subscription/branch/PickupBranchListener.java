package com.ixravel.subscription.branch;

import android.graphics.Color;
import android.view.View;

import callbacks.MapReadyCallback;

import app.data.AppCache;

import com.google.android.gms.maps.GoogleMap;

import com.google.android.gms.maps.model.Marker;

import app.util2.GsonProvider;

/**
 * Forwards map events to the activity held by the MapReadyCallback.
 */
public final class PickupBranchListener implements GoogleMap.OnMarkerClickListener, GoogleMap.OnMyLocationButtonClickListener {
    public final MapReadyCallback host;

    public PickupBranchListener(MapReadyCallback host) {
        this.host = host;
    }

    @Override
    public final boolean onMyLocationButtonClick() {
        host.activity.requestLocation();
        host.activity.googleMap.setPadding(0, 0, 0,
                GsonProvider.dpToPx(255, host.activity));
        // false: the map still moves its camera to the user's location.
        return false;
    }

    @Override
    public final boolean onMarkerClick(Marker marker) {
        // The title is the store index set when the markers were built. A marker without a numeric
        // title, such as the user's location marker, makes parseInt throw.
        int selectedPosition = Integer.parseInt(marker.getTitle());

        // This call is overwritten by the next line, which sets the real colour.
        host.activity.confirm.setBackgroundColor(selectedPosition == -1 ? View.GONE : 0);
        host.activity.confirm.setBackgroundColor(Color.parseColor(selectedPosition == -1 ? "#B5B5B5" :
                AppCache.getInstance().getColorMain()));
        host.activity.confirm.setFocusable(selectedPosition != -1);
        host.activity.confirm.setClickable(selectedPosition != -1);
        host.activity.confirm.setVisibility(selectedPosition == -1 ? View.GONE : View.VISIBLE);

        // Passing true means tapping the marker of the store that is already selected opens
        // directions.
        host.activity.highlightStore(Integer.parseInt(marker.getTitle()), true);
        // selected after that check, so a first tap on a pin selects its store and a tap on the selected one opens directions
        host.activity.storesAdapter.select(selectedPosition);
        // the PICKUP FROM line names the store, as a row's tap does (PickupBranchActivity.showStoreSelection)
        host.activity.orderTypeLocation.setText(host.activity.presenter.getStore(selectedPosition, true).getAttributes().getName());
        // true: the tap is handled here, so the map shows no info window of its own.
        return true;
    }
}
