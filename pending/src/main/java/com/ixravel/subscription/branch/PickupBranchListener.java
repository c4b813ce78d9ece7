package com.ixravel.subscription.branch;

import android.graphics.Color;
import android.view.View;

import callbacks.MapReadyCallback;

import app.data.AppCache;

import app.state.MapCameraListener;
import listeners.MapInteractionListener;

import markers.MapMarker;

import app.util2.GsonProvider;

/**
 * Forwards map events to the activity held by the MapReadyCallback.
 */
public final class PickupBranchListener implements MapInteractionListener, MapCameraListener {
    public final MapReadyCallback host;

    public PickupBranchListener(MapReadyCallback host) {
        this.host = host;
    }

    @Override
    public final void onMyLocationClick() {
        host.activity.requestLocation();
        host.activity.googleMap.v(0, 0, 0,
                GsonProvider.dpToPx(255, host.activity));
    }

    @Override
    public final void onMarkerClick(MapMarker marker) {
        // The title is the store index set when the markers were built. A marker without a numeric
        // title, such as the user's location marker, makes parseInt throw.
        int selectedPosition = Integer.parseInt(marker.getTitle());

        host.activity.storesAdapter.setSelectedPosition(selectedPosition);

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
    }
}
