// The first commit's name (app.state.MapClickListener) of com.google.android.gms.maps.GoogleMap.OnCameraIdleListener.
package app.state;

import com.google.android.gms.maps.GoogleMap;

/**
 * Declares nothing of its own; implementers supply onCameraIdle from
 * GoogleMap.OnCameraIdleListener.
 */
public interface MapClickListener extends GoogleMap.OnCameraIdleListener {
}
