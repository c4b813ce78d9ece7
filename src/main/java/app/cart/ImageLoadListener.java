/*
 * Glide request listener for image loads, where kind selects a branch but every branch does the
 * same work. A successful load goes through validateResource, which only checks its arguments for
 * null, and a failed load only checks model and target. Both callbacks return false, which tells
 * Glide the event was not consumed, so Glide goes on to set the image or the error placeholder on
 * the target itself.
 */
package app.cart;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.RequestListener;
import kotlin.jvm.internal.Intrinsics;
import com.bumptech.glide.request.target.Target;

public final class ImageLoadListener implements RequestListener {
    public final int kind;

    /**
     * Throws NullPointerException if model, target or dataSource is null, and otherwise returns
     * false; the drawable and isFirstResource are not read.
     */
    public final boolean validateResource(Drawable drawable, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        switch (kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(model, "model");
                Intrinsics.checkNotNullParameter(target, "target");
                Intrinsics.checkNotNullParameter(dataSource, "dataSource");
                return false;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(model, "model");
                Intrinsics.checkNotNullParameter(target, "target");
                Intrinsics.checkNotNullParameter(dataSource, "dataSource");
                return false;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(model, "model");
                Intrinsics.checkNotNullParameter(target, "target");
                Intrinsics.checkNotNullParameter(dataSource, "dataSource");
                return false;
            }
            default: {
                Intrinsics.checkNotNullParameter(model, "model");
                Intrinsics.checkNotNullParameter(target, "target");
                Intrinsics.checkNotNullParameter(dataSource, "dataSource");
                return false;
            }
        }
    }

    @Override
    public final boolean onLoadFailed(GlideException exception, Object model, Target target, boolean isFirstResource) {
        switch (kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(model, "model");
                Intrinsics.checkNotNullParameter(target, "target");
                break;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(model, "model");
                Intrinsics.checkNotNullParameter(target, "target");
                break;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(model, "model");
                Intrinsics.checkNotNullParameter(target, "target");
                break;
            }
            default: {
                Intrinsics.checkNotNullParameter(model, "model");
                Intrinsics.checkNotNullParameter(target, "target");
                break;
            }
        }
        return false;
    }

    @Override
    public final boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        switch (kind) {
            case 0: {
                // The resource is cast to Drawable, so this listener fits Drawable loads only, and
                // any other resource type raises ClassCastException. The result of
                // validateResource is dropped and false is returned below.
                validateResource((Drawable) resource, model, target, dataSource, isFirstResource);
                break;
            }
            case 1: {
                validateResource((Drawable) resource, model, target, dataSource, isFirstResource);
                break;
            }
            case 2: {
                validateResource((Drawable) resource, model, target, dataSource, isFirstResource);
                break;
            }
            default: {
                validateResource((Drawable) resource, model, target, dataSource, isFirstResource);
                break;
            }
        }
        return false;
    }

    /**
     * kind is fixed for the listener's lifetime; values other than 0, 1 and 2 fall to the default
     * branch, which behaves the same.
     */
    public ImageLoadListener(int kind) {
        this.kind = kind;
    }
}
