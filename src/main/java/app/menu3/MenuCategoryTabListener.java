/*
 * Reacts to taps on the menu's category tabs by moving the fragment's list to the chosen category.
 * onTabSelected and onTabReselected run the same steps: skip while menuLoaded is set, record the
 * new tab through updateSelectedTab, scroll the list through RecyclerScrollLambda, then strip the
 * list's scroll listeners. The two differ only in the second argument given to
 * RecyclerScrollLambda: 1 on selection and 0 on reselection. All state read or changed belongs to
 * the NewMenuFragment; the listener keeps only that reference.
 */
package app.menu3;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ProfileScreenBinding;
import com.ixravel.newmenu.views.NewMenuFragment;
import com.google.android.material.tabs.TabLayout;

import kotlin.jvm.internal.Intrinsics;

public final class MenuCategoryTabListener implements TabLayout.OnTabSelectedListener {
    public final NewMenuFragment fragment;

    public MenuCategoryTabListener(NewMenuFragment fragment) {
        this.fragment = fragment;
    }

    @Override // com.google.android.material.tabs.TabLayout.OnTabSelectedListener
    public void onTabSelected(TabLayout.Tab event) {
        NewMenuFragment currentFragment = this.fragment;
        // A set menuLoaded flag or a null tab makes the callback a no-op.
        if (currentFragment.menuLoaded || event == null) return;

        int category = event.getPosition();
        // A tab at the position already recorded as current does nothing, so repeat events for the
        // same position cause no extra scroll.
        if (category != currentFragment.currentTabPosition) {
            currentFragment.updateSelectedTab(category);
            ProfileScreenBinding temp_binding = currentFragment.binding;
            // binding is a late-initialised property. Reading it before it is set throws
            // UninitializedPropertyAccessException, and each later read repeats that check.
            if (temp_binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            RecyclerView.LayoutManager layoutManager = temp_binding.commentList.getLayoutManager();
            // Any layout manager that is not a LinearLayoutManager becomes null. The scroll step
            // is then skipped, while the listener removal below still runs.
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) (!(layoutManager instanceof LinearLayoutManager) ? null : layoutManager);
            if (linearLayoutManager != null) {
                RecyclerScrollLambda lambda = new RecyclerScrollLambda(category, 1, currentFragment);
                lambda.invoke(linearLayoutManager);
            }
            ProfileScreenBinding temp_binding2 = currentFragment.binding;
            if (temp_binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The fragment's own scrollListener is removed first, then clearOnScrollListeners
            // drops every listener still attached to the list.
            temp_binding2.commentList.removeOnScrollListener(currentFragment.scrollListener);
            ProfileScreenBinding temp_binding3 = currentFragment.binding;
            if (temp_binding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            temp_binding3.commentList.clearOnScrollListeners();
        }
    }

    @Override // com.google.android.material.tabs.TabLayout.OnTabSelectedListener
    public void onTabReselected(TabLayout.Tab event) {
        NewMenuFragment currentFragment = this.fragment;
        if (currentFragment.menuLoaded || event == null) return;

        int category = event.getPosition();
        // Same steps as onTabSelected, with 0 instead of 1 passed to RecyclerScrollLambda.
        if (category != currentFragment.currentTabPosition) {
            currentFragment.updateSelectedTab(category);
            ProfileScreenBinding temp_binding = currentFragment.binding;
            if (temp_binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            RecyclerView.LayoutManager layoutManager = temp_binding.commentList.getLayoutManager();
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) (!(layoutManager instanceof LinearLayoutManager) ? null : layoutManager);
            if (linearLayoutManager != null) {
                RecyclerScrollLambda lambda = new RecyclerScrollLambda(category, 0, currentFragment);
                lambda.invoke(linearLayoutManager);
            }
            ProfileScreenBinding temp_binding2 = currentFragment.binding;
            if (temp_binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            temp_binding2.commentList.removeOnScrollListener(currentFragment.scrollListener);
            ProfileScreenBinding temp_binding3 = currentFragment.binding;
            if (temp_binding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            temp_binding3.commentList.clearOnScrollListeners();
        }
    }

    /**
     * Nothing happens when a tab loses selection; the callback for the newly selected tab does the
     * work.
     */
    @Override // com.google.android.material.tabs.TabLayout.OnTabSelectedListener
    public void onTabUnselected(TabLayout.Tab event) {
    }
}
