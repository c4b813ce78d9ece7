// The first commit's name (s9.c_2) of com.google.android.gms.maps.model.MarkerOptions: d(LatLng) is position,
// b the title, d the icon, e and f the anchor.
package s9;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

public final class c_2 {
    public LatLng a;
    public String b;
    public BitmapDescriptor d;
    public float e = 0.5f;
    public float f = 1f;

    public void d(LatLng position) {
        a = position;
    }

    /** The library's options these stand for. */
    public MarkerOptions options() {
        MarkerOptions options = new MarkerOptions().position(a).title(b).anchor(e, f);
        if (d != null) {
            options.icon(d);
        }
        return options;
    }
}
