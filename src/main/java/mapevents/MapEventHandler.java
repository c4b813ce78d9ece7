package mapevents;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;

import branches.MapReadyCallback;

/**
 * Marker taps on the branches map (kind 17): the marker's title is the store's list index, so the
 * tap selects that store; a second tap on the selected store opens directions.
 */
public final class MapEventHandler implements GoogleMap.OnMarkerClickListener {
    public final Object source;
    public final int kind;

    public MapEventHandler(Object source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // A marker without a title is not a store marker. Returning false keeps the map's default
        // handling.
        if (marker.getTitle() == null) {
            return false;
        }
        ((MapReadyCallback) source).activity.selectStoreAt(Integer.parseInt(marker.getTitle()), true);
        // The title must be a decimal index, or parseInt throws NumberFormatException. Returning
        // true consumes the tap.
        return true;
    }
}
