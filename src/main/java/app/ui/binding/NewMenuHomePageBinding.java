package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.shawarmahouse.androidapp.R;

/** Binds fragment_new_menu_home_page: the home page's menu list and its loading shimmer. */
public final class NewMenuHomePageBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final RecyclerView menuRecyclerView;
    public final ShimmerFrameLayout menuShimmer;

    private NewMenuHomePageBinding(FrameLayout rootView, RecyclerView menuRecyclerView, ShimmerFrameLayout menuShimmer) {
        this.rootView = rootView;
        this.menuRecyclerView = menuRecyclerView;
        this.menuShimmer = menuShimmer;
    }

    public static NewMenuHomePageBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        FrameLayout root = (FrameLayout) inflater.inflate(R.layout.fragment_new_menu_home_page, parent, false);
        return new NewMenuHomePageBinding(root, root.findViewById(R.id.menu_recycler_view), root.findViewById(R.id.menu_shimmer));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
