package app.elvetro.dialogs;

import android.graphics.drawable.Drawable;

import imageengine.LoadError;
import imageload.DataOrigin;
import imagerequest.LoadListener;
import imagetarget.ImageTarget;

/**
 * Image load listener; both methods return false so the image library still applies its default
 * handling.
 */
public final class ImageLoadListener implements LoadListener {
    public final int mode;
    public final Object payload;

    public ImageLoadListener(Object payload, int mode) {
        this.mode = mode;
        this.payload = payload;
    }

    @Override
    public final boolean onLoadFailed(LoadError error, Object model, ImageTarget target, boolean isFirstResource) {
        return false;
    }

    @Override
    public final boolean onResourceReady(Object resource, Object model, ImageTarget target, DataOrigin dataSource, boolean isFirstResource) {
        // Both modes only cast the resource, so a non-Drawable resource throws ClassCastException.
        switch (mode) {
            case 0:
                Drawable drawable = (Drawable) resource;
                break;
            default:
                Drawable drawable2 = (Drawable) resource;
                break;
        }
        return false;
    }
}
