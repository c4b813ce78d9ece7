/*
 * Glide request listener for images on the menu item screen, where the type code given at
 * construction decides how the host object reacts. For types 0 and 1 the host is a
 * MenuItemFragment, and both a finished and a failed load hide its header shimmer placeholder. For
 * any other type the host is an ImageView, which is shown when the drawable arrives and hidden
 * when loading fails. Every path returns false, so Glide still applies its own handling of the
 * result to the target.
 */
package app.menu.ui;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import app.ui.binding.MainScreenBinding;

import com.ixravel.menu.views.MenuItemFragment;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import kotlin.jvm.internal.Intrinsics;

public final class ImageLoadListener implements RequestListener<Drawable> {
    /**
     * Chooses the branch: 0 and 1 cast the host to MenuItemFragment, other values to ImageView,
     * and a host of the wrong kind throws ClassCastException at the first callback.
     */
    public final int type;
    public final Object view;

    public ImageLoadListener(Object view, int type) {
        this.type = type;
        this.view = view;
    }

    /**
     * Success path used by onResourceReady, which passes its arguments through unchanged; the
     * drawable and the first-resource flag are not read, and a null model, target or dataSource
     * throws before any view is touched.
     */
    public final boolean handleImageResult(Drawable drawable, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        int type = this.type;
        Object host = this.view;
        switch (type) {
            case 0:
                Intrinsics.checkNotNullParameter(model, "model");
                Intrinsics.checkNotNullParameter(target, "target");
                Intrinsics.checkNotNullParameter(dataSource, "dataSource");
                MainScreenBinding binding = ((MenuItemFragment) host).binding;
                if (binding != null) {
                    // 8 is View.GONE: the image has arrived, so the shimmer placeholder goes away,
                    // and returning false lets Glide still put the drawable into the target.
                    binding.headerShimmer.setVisibility(8);
                    return false;
                }
                // Reached only when the fragment's binding was never set; this call always throws,
                // so the throw after it never runs.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 1:
                Intrinsics.checkNotNullParameter(model, "model");
                Intrinsics.checkNotNullParameter(target, "target");
                Intrinsics.checkNotNullParameter(dataSource, "dataSource");
                MainScreenBinding binding2 = ((MenuItemFragment) host).binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding2.headerShimmer.setVisibility(8);
                return false;
            // For other types the host is the image view itself; 0 is View.VISIBLE, so the view
            // appears only once a drawable has loaded.
            default:
                Intrinsics.checkNotNullParameter(model, "model");
                Intrinsics.checkNotNullParameter(target, "target");
                Intrinsics.checkNotNullParameter(dataSource, "dataSource");
                ((ImageView) host).setVisibility(0);
                return false;
        }
    }

    /**
     * Failure mirrors success for types 0 and 1, so the shimmer is hidden either way; the
     * exception itself is neither checked nor read.
     */
    @Override // com.bumptech.glide.request.RequestListener
    public final boolean onLoadFailed(GlideException exception, Object model, Target target, boolean isFirstResource) {
        int type = this.type;
        Object host = this.view;
        switch (type) {
            case 0:
                Intrinsics.checkNotNullParameter(model, "model");
                Intrinsics.checkNotNullParameter(target, "target");
                MainScreenBinding binding = ((MenuItemFragment) host).binding;
                if (binding != null) {
                    binding.headerShimmer.setVisibility(8);
                    return false;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 1:
                Intrinsics.checkNotNullParameter(model, "model");
                Intrinsics.checkNotNullParameter(target, "target");
                MainScreenBinding binding2 = ((MenuItemFragment) host).binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding2.headerShimmer.setVisibility(8);
                return false;
            // Unlike success, the default type hides the image view (8, View.GONE) when the load
            // fails.
            default:
                Intrinsics.checkNotNullParameter(model, "model");
                Intrinsics.checkNotNullParameter(target, "target");
                ((ImageView) host).setVisibility(8);
                return false;
        }
    }

    /**
     * All three cases make the same call, and the type switch inside handleImageResult picks the
     * behaviour.
     */
    @Override // com.bumptech.glide.request.RequestListener
    public final boolean onResourceReady(Drawable resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        int type = this.type;
        switch (type) {
            case 0:
                return handleImageResult(resource, model, target, dataSource, isFirstResource);
            case 1:
                return handleImageResult(resource, model, target, dataSource, isFirstResource);
            default:
                return handleImageResult(resource, model, target, dataSource, isFirstResource);
        }
    }
}
