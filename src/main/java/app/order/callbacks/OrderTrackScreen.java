package app.order.callbacks;

import com.google.android.gms.maps.GoogleMap;

/**
 * What OrderCallback reaches on the order-tracking screen (com.ixravel.order.views.OrderTrackActivity,
 * which implements it): the markers-drawn flag, its map, and the location request that follows a
 * passed location-settings check.
 */
public interface OrderTrackScreen {

    boolean getMarkersDrawn();

    void setMarkersDrawn(boolean markersDrawn);

    GoogleMap getMap();

    /**
     * Called once the location-settings check has passed.
     */
    void requestLocation();
}
