/*
 * Reacts to Glide load results for several owners, chosen by an integer kind: a menu section row,
 * an image view holder or a promotion fragment. On success the image is made visible and, where
 * the owner has one, the loading indicator is hidden. On failure the image is made invisible and
 * the indicator is shown again. Both callbacks return false whenever they return normally, so
 * Glide still applies the resource or the error to its target itself.
 */
package app.ui.listeners;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.bumptech.glide.request.RequestListener;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.ixravel.promotions.views.PromotionFragment;

import com.bumptech.glide.request.target.Target;

import app.ui.binding.FragmentPromotionBinding;

import app.menu2.SectionHeaderViewHolder;

import com.bumptech.glide.load.DataSource;

import holders.ImageViewHolder;

import kotlin.jvm.internal.Intrinsics;

import com.bumptech.glide.load.engine.GlideException;

public final class ImageLoadListener implements RequestListener<Drawable> {

    /**
     * This value picks the branch in both callbacks. For kinds 3 and above the owner must have the
     * matching type, or the cast throws ClassCastException.
     */
    public final int kind;

    /**
     * Kinds 0 to 2 never read this, so any value works for them.
     */
    public final Object owner;

    public ImageLoadListener(Object owner, int i) {
        this.kind = i;
        this.owner = owner;
    }

    /**
     * Kinds 0 to 2 do nothing. Kind 3 shows the menu row's item image. Kind 4 shows the image and
     * hides its progress bar. Any other kind treats owner as a PromotionFragment, showing the
     * image and hiding the shimmer.
     */
    public final boolean handleResourceReady(Drawable drawable, Object obj, Target target, DataSource dataSource, boolean isFirstResource) {
        int i = this.kind;
        Object obj2 = this.owner;
        switch (i) {
            case 0:
            case 1:
            case 2:
                return false;
            case 3:
                ((SectionHeaderViewHolder) obj2).binding.imageItem.setVisibility(0);
                return false;
            case 4:
                // A null model, target or data source throws here, before any view changes.
                Intrinsics.checkNotNullParameter(obj, "model");
                Intrinsics.checkNotNullParameter(target, "target");
                Intrinsics.checkNotNullParameter(dataSource, "dataSource");
                ImageViewHolder holder = (ImageViewHolder) obj2;
                ((ImageView) holder.binding.image).setVisibility(0);
                ((ProgressBar) holder.binding.progressBar).setVisibility(8);
                return false;
            default:
                PromotionFragment promotionFragment = (PromotionFragment) obj2;
                Intrinsics.checkNotNullParameter(obj, "model");
                Intrinsics.checkNotNullParameter(target, "target");
                Intrinsics.checkNotNullParameter(dataSource, "dataSource");
                // A null binding throws the uninitialized-property exception instead of touching
                // any view.
                FragmentPromotionBinding upsellBinding = promotionFragment.binding;
                if (upsellBinding != null) {
                    ((ImageView) upsellBinding.image).setVisibility(0);
                    // The binding is read again before the second view is changed, and it is
                    // checked for null the same way.
                    FragmentPromotionBinding upsellBinding2 = promotionFragment.binding;
                    if (upsellBinding2 != null) {
                        ((ShimmerFrameLayout) upsellBinding2.shimmer).setVisibility(8);
                        return false;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
        }
    }

    @Override
    public final boolean onResourceReady(Drawable resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        // Every kind delegates to the same method with the same arguments, and the kind is checked
        // again inside it.
        switch (this.kind) {
            case 0:
                return handleResourceReady((Drawable) resource, model, target, dataSource, isFirstResource);
            case 1:
                return handleResourceReady((Drawable) resource, model, target, dataSource, isFirstResource);
            case 2:
                return handleResourceReady((Drawable) resource, model, target, dataSource, isFirstResource);
            case 3:
                return handleResourceReady((Drawable) resource, model, target, dataSource, isFirstResource);
            case 4:
                return handleResourceReady((Drawable) resource, model, target, dataSource, isFirstResource);
            default:
                return handleResourceReady((Drawable) resource, model, target, dataSource, isFirstResource);
        }
    }

    @Override
    public final boolean onLoadFailed(GlideException exception, Object model, Target target, boolean isFirstResource) {
        int i = this.kind;
        Object obj = this.owner;
        switch (i) {
            case 0:
            case 1:
            case 2:
                // Kinds 0 to 2 change nothing and fall through to the shared return.
                break;
            // INVISIBLE rather than GONE keeps the row's height, so the list layout does not
            // shift.
            case 3:
                ((SectionHeaderViewHolder) obj).binding.imageItem.setVisibility(4);
                break;
            // A failure reverses the success state: the image becomes invisible (4) and the
            // progress bar becomes visible (0).
            case 4:
                Intrinsics.checkNotNullParameter(model, "model");
                Intrinsics.checkNotNullParameter(target, "target");
                ImageViewHolder holder = (ImageViewHolder) obj;
                ((ImageView) holder.binding.image).setVisibility(4);
                ((ProgressBar) holder.binding.progressBar).setVisibility(0);
                break;
            // The shimmer is shown again on failure, the reverse of the success branch, and a null
            // binding throws just as it does on success.
            default:
                PromotionFragment promotionFragment = (PromotionFragment) obj;
                Intrinsics.checkNotNullParameter(model, "model");
                Intrinsics.checkNotNullParameter(target, "target");
                FragmentPromotionBinding upsellBinding = promotionFragment.binding;
                if (upsellBinding != null) {
                    ((ImageView) upsellBinding.image).setVisibility(4);
                    FragmentPromotionBinding upsellBinding2 = promotionFragment.binding;
                    if (upsellBinding2 != null) {
                        ((ShimmerFrameLayout) upsellBinding2.shimmer).setVisibility(0);
                        break;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
        }
        return false;
    }
}
