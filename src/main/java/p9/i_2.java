// The first commit's name (p9.i_2) of app.util2.GsonProvider's map images: w is loadResourceImage, j captureViewBitmap.
package p9;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import com.google.android.gms.maps.model.BitmapDescriptor;

import app.util2.GsonProvider;

public final class i_2 {
    /**
     * Static forwarders only; the private constructor keeps the class from being instantiated.
     */
    private i_2() {
    }

    public static BitmapDescriptor w(int drawable, Context context) {
        return GsonProvider.loadResourceImage(drawable, context);
    }

    public static Bitmap j(Context context, View view) {
        return GsonProvider.captureViewBitmap(context, view);
    }
}
