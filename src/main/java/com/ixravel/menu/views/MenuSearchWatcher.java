/*
 * Runs a menu search each time the fragment's search text changes to a non-empty value. Before the
 * presenter's searchItems runs, it hides the item list, clears the category selection, clears any
 * earlier results and the items adapter, and shows the loading shimmer.
 */
package com.ixravel.menu.views;

import presenter.MenuPresenterImpl;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

public final class MenuSearchWatcher implements TextWatcher {

    public final MenuFragment fragment;

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Text cleared to empty is ignored here, so closing search is handled elsewhere.
        if (editable.length() > 0) {
            this.fragment.menuItemsRecyclerView.setVisibility(View.GONE);
            // An index of -1 leaves no category marked as selected while results are shown.
            this.fragment.categoriesAdapter.setSelectedIndex(-1);
            ((MenuPresenterImpl) this.fragment.presenter).searchResults.clear();
            this.fragment.itemsAdapter.setItems(null);
            this.fragment.menuItemsShimmer.setVisibility(View.VISIBLE);
            ((MenuPresenterImpl) this.fragment.presenter).searchItems(editable.toString());
        }
    }

    public MenuSearchWatcher(MenuFragment menuFragment) {
        this.fragment = menuFragment;
    }
}
