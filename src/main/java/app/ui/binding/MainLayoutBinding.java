package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.shawarmahouse.androidapp.R;

/**
 * View binding for the main layout, rooted at a ConstraintLayout that holds the included toolbar.
 */
public final class MainLayoutBinding implements androidx.viewbinding.ViewBinding {
    public final ConstraintLayout rootLayout;

    /**
     * Binding of the included toolbar.
     */
    public final MainToolbarBinding toolbarBinding;

    public MainLayoutBinding(
        final ConstraintLayout rootLayout,
        final MainToolbarBinding toolbarBinding) {
        this.rootLayout = rootLayout;
        this.toolbarBinding = toolbarBinding;
    }

    /** The toolbar's binding. */
    @NonNull
    public final MainToolbarBinding getToolbar() {
        return toolbarBinding;
    }

    /** The toolbar's binding under the name NavigationActivity's callers (DeleteActionHandler) read it by. */
    @NonNull
    public final MainToolbarBinding getEnglishOption() {
        return toolbarBinding;
    }

    /** The navigation buttons under the screen. */
    @NonNull
    public final ConstraintLayout getButtons() {
        return rootLayout.findViewById(R.id.bottom_navigation);
    }

    /** The bubble over the schedule button. */
    @NonNull
    public final ConstraintLayout getBubbleOrderLayout() {
        return rootLayout.findViewById(R.id.footer);
    }

    @NonNull
    @Override
    public final View getRoot() {
        // The root layout, not the toolbar, is the view the caller attaches.
        return rootLayout;
    }
}
