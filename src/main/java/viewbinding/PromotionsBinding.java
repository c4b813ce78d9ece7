package viewbinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Views of fragment_promotions, as PromotionsFragment looks them up.
 */
public final class PromotionsBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final View blocker;
    public final LinearLayout emptyLayout;
    public final AppCompatTextView emptyText;
    public final AppCompatTextView emptyTextDesc;
    public final ShimmerFrameLayout promotionShimmer;
    public final RecyclerView recyclerView;

    /**
     * Holds views already found and looks nothing up itself; every argument should come from the
     * same inflated fragment_promotions layout.
     */
    public PromotionsBinding(ConstraintLayout root, View blocker, LinearLayout emptyLayout, AppCompatTextView emptyText,
            AppCompatTextView emptyTextDesc, ShimmerFrameLayout promotionShimmer, RecyclerView recyclerView) {
        this.root = root;
        this.blocker = blocker;
        this.emptyLayout = emptyLayout;
        this.emptyText = emptyText;
        this.emptyTextDesc = emptyTextDesc;
        this.promotionShimmer = promotionShimmer;
        this.recyclerView = recyclerView;
    }

    /**
     * Returns the ConstraintLayout type, so callers get the root without a cast.
     */
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
