// The first commit's name (y5.c_2) of com.google.android.gms.maps.model.BitmapDescriptorFactory; N is fromBitmap.
package y5;

import android.graphics.Bitmap;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;

public final class c_2 {
    private c_2() {
    }

    /**
     * Forwards to BitmapDescriptorFactory.fromBitmap; the Maps SDK must be initialized before this
     * is called.
     */
    public static BitmapDescriptor N(Bitmap image) {
        return BitmapDescriptorFactory.fromBitmap(image);
    }
}
