// The first commit's name (app.state.MapReadyListener) of com.google.android.gms.maps.OnMapReadyCallback, taking the map as w9_2.
package app.state;

import com.google.android.gms.internal.measurement.w9_2;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;

public interface MapReadyListener extends OnMapReadyCallback {
    void onMapReady(w9_2 map);

    @Override
    default void onMapReady(GoogleMap map) {
        onMapReady(new w9_2(map));
    }
}
