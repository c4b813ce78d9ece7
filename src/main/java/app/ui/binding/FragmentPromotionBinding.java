package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.shawarmahouse.androidapp.R;

/**
 * The views of fragment_promotion that PromotionFragment uses: the campaign's image (with its
 * shimmer while loading), name and description, the rules list and the redeem button.
 */
public final class FragmentPromotionBinding implements ViewBinding {
    public final LinearLayout root;
    public final ShimmerFrameLayout shimmer;
    public final ImageView image;
    public final TextView digitalName;
    public final TextView digitalDesc;
    public final TextView requirementsLabel;
    public final RecyclerView recyclerView;
    public final TextView avail;

    private FragmentPromotionBinding(LinearLayout root, ShimmerFrameLayout shimmer, ImageView image,
            TextView digitalName, TextView digitalDesc, TextView requirementsLabel, RecyclerView recyclerView,
            TextView avail) {
        this.root = root;
        this.shimmer = shimmer;
        this.image = image;
        this.digitalName = digitalName;
        this.digitalDesc = digitalDesc;
        this.requirementsLabel = requirementsLabel;
        this.recyclerView = recyclerView;
        this.avail = avail;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static FragmentPromotionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates against parent so the root's layout_ attributes apply, but attaches only by
        // addView, so bind always receives the layout's own root.
        View root = inflater.inflate(R.layout.fragment_promotion, parent, false);
        if (attachToParent) {
            // attachToParent true needs a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    /** Finds every view by id; a missing one fails with its id name, as generated bindings do. */
    public static FragmentPromotionBinding bind(View rootView) {
        // id always holds the id being looked up, so a failed lookup falls through with that
        // view's id still set.
        int id = R.id.shimmer;
        ShimmerFrameLayout shimmer = ViewBindings.findChildViewById(rootView, id);
        // Lookups run in this order and stop at the first gap, e.g. with image and avail both
        // missing, only image is reported.
        if (shimmer != null) {
            id = R.id.image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image != null) {
                id = R.id.digital_name;
                TextView digitalName = ViewBindings.findChildViewById(rootView, id);
                if (digitalName != null) {
                    id = R.id.digital_desc;
                    TextView digitalDesc = ViewBindings.findChildViewById(rootView, id);
                    if (digitalDesc != null) {
                        id = R.id.requirements_label;
                        TextView requirementsLabel = ViewBindings.findChildViewById(rootView, id);
                        if (requirementsLabel != null) {
                            id = R.id.recycler_view;
                            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
                            if (recyclerView != null) {
                                id = R.id.avail;
                                TextView avail = ViewBindings.findChildViewById(rootView, id);
                                if (avail != null) {
                                    // The root is cast, not looked up, so the layout's root must
                                    // be a LinearLayout.
                                    return new FragmentPromotionBinding((LinearLayout) rootView, shimmer, image,
                                            digitalName, digitalDesc, requirementsLabel, recyclerView, avail);
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, no avail gives "Missing required view with ID: <package>:id/avail".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
