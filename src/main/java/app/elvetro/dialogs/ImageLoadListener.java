/*
 * Glide request listener holding a payload object and a mode. It returns false from both
 * callbacks, so Glide still delivers the loaded image or the failure to the request's target as it
 * would without a listener.
 */
package app.elvetro.dialogs;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public final class ImageLoadListener implements RequestListener<Drawable> {
    public final int mode;
    public final Object payload;

    public ImageLoadListener(Object payload, int mode) {
        this.mode = mode;
        this.payload = payload;
    }

    @Override
    public final boolean onLoadFailed(GlideException error, Object model, Target<Drawable> target, boolean isFirstResource) {
        return false;
    }

    @Override
    public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        switch (mode) {
            case 0:
                Drawable drawable = (Drawable) resource;
                break;
            default:
                Drawable drawable2 = (Drawable) resource;
                break;
        }
        // Returning true here would stop Glide from setting the drawable on the target itself.
        return false;
    }
}
