package bindings;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

/**
 * Views of the sign-in/sign-up screen (fragment_auth): the close button, the tab strip and the
 * pager holding the two forms. AuthFragment.onCreateView looks them up and builds this.
 */
public final class AuthBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final AppCompatImageButton closeButton;
    @NonNull
    public final ConstraintLayout mainLayout;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager pager;

    /**
     * Only stores the views and looks nothing up, so the caller must pass views of an inflated
     * fragment_auth, none of them null.
     */
    public AuthBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageButton closeButton,
            @NonNull ConstraintLayout mainLayout, @NonNull TabLayout tabLayout, @NonNull ViewPager pager) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.mainLayout = mainLayout;
        this.tabLayout = tabLayout;
        this.pager = pager;
    }

    @Override
    @NonNull
    public View getRoot() {
        // The root is a private field that is reached only through here, while the other views are
        // public fields.
        return rootView;
    }
}
