// The first commit's name (s9.c_2) of com.google.android.gms.maps.model.MarkerOptions: d(LatLng) is position,
// b the title, d the icon, e and f the anchor.
package s9;

import android.os.IBinder;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.MarkerParcels;

public final class c_2 {
    public LatLng a;
    public String b;
    public BitmapDescriptor d;
    /**
     * The default anchor is the icon's bottom centre, as in MarkerOptions.
     */
    public float e = 0.5f;
    public float f = 1f;
    /** The marker as read from a parcel (app.parcel.ParcelCreator kind 17), with the values these fields don't hold. */
    private MarkerOptions read;

    public c_2() {
    }

    /** A marker read from MarkerOptions' parcel fields (ids 2 to 15, in that order). */
    public c_2(LatLng position, String title, String snippet, IBinder icon, float anchorU, float anchorV,
            boolean draggable, boolean visible, boolean flat, float rotation, float infoWindowAnchorU,
            float infoWindowAnchorV, float alpha, float zIndex) {
        // read keeps the values that have no field here, such as snippet, rotation, alpha and
        // zIndex.
        read = MarkerParcels.newMarkerOptions(position, title, snippet, icon, anchorU, anchorV, draggable, visible,
                flat, rotation, infoWindowAnchorU, infoWindowAnchorV, alpha, zIndex);
        a = position;
        b = title;
        // The icon is taken from the built options, so options() can set it again.
        d = read.getIcon();
        e = anchorU;
        f = anchorV;
    }

    /**
     * Sets the position; the icon is the field d, not this method.
     */
    public void d(LatLng position) {
        a = position;
    }

    /** The library's options these stand for. */
    public MarkerOptions options() {
        // Starts from the parcel's options, so their other values survive, while position, title
        // and anchor always come from the fields. The same read object is changed and returned on
        // every call.
        MarkerOptions options = (read != null ? read : new MarkerOptions()).position(a).title(b).anchor(e, f);
        // A null icon leaves read's icon, or the library default.
        if (d != null) {
            options.icon(d);
        }
        return options;
    }
}
