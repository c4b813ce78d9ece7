// The first commit's name (s9.b_2) of com.google.android.gms.maps.model.Marker: a getPosition, b the tag (text),
// c remove, d setZIndex, e setIcon, f setTag.
package s9;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

public final class b_2 {
    public final Marker marker;

    public b_2(Marker marker) {
        this.marker = marker;
    }

    public LatLng a() {
        return marker.getPosition();
    }

    /**
     * Casts the tag: a null tag gives null, and a non-String tag throws ClassCastException.
     */
    public String b() {
        return (String) marker.getTag();
    }

    public void c() {
        marker.remove();
    }

    public void d(float zIndex) {
        marker.setZIndex(zIndex);
    }

    public void e(BitmapDescriptor icon) {
        marker.setIcon(icon);
    }

    /**
     * Stores a String, so b() reads back what was set here.
     */
    public void f(String tag) {
        marker.setTag(tag);
    }
}
