/*
 * Handles clicks on the menu screen's header, choosing one of three behaviours from the action
 * code fixed at construction. It reads and changes the owning MenuFragment's views and presenter
 * directly, so that fragment's fields must already be bound when a click arrives.
 */
package com.ixravel.menu.views;

import presenter.MenuPresenterImpl;

import android.content.Intent;
import android.view.View;

import com.ixravel.order.views.OrderTypeActivity;
import com.ixravel.solosdk.api.models.objects.MenuCategory;

public final class MenuHeaderClickListener implements View.OnClickListener {

    /**
     * 0 opens the search bar, 1 closes search and returns to the first category, and any other
     * value opens the order-type screen.
     */
    public final int action;
    public final MenuFragment fragment;

    public MenuHeaderClickListener(MenuFragment menuFragment, int i) {
        this.action = i;
        this.fragment = menuFragment;
    }

    @Override
    public void onClick(View view) {
        int action = this.action;
        final MenuFragment menuFragment = this.fragment;
        if (action != 0) {
            if (action != 1) {
                // Reached for every action code other than 0 and 1; the extras mark the menu tab
                // as the origin of the order-type screen.
                Intent orderTypeIntent = new Intent(menuFragment.getActivity(), OrderTypeActivity.class);
                orderTypeIntent.putExtra("home", false);
                orderTypeIntent.putExtra("menu", true);
                orderTypeIntent.putExtra("cart", false);
                orderTypeIntent.putExtra("payment", false);
                orderTypeIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                menuFragment.startActivity(orderTypeIntent);
                return;
            }
            // Closing search clears the query and refetches the menu.
            menuFragment.orderType.setVisibility(View.VISIBLE);
            ((MenuPresenterImpl) menuFragment.presenter).fetchUpdatedMenu();
            menuFragment.searchIcon.setVisibility(View.VISIBLE);
            menuFragment.search.setText("");
            menuFragment.searchContainer.setVisibility(View.GONE);
            menuFragment.close.setVisibility(View.GONE);
            // Assumes the presenter has loaded at least one category, because index 0 is read
            // without a size check.
            MenuCategory menuCategory = (MenuCategory) ((MenuPresenterImpl) menuFragment.presenter).categories.get(0);
            ((MenuPresenterImpl) menuFragment.presenter).view.showCategory(menuCategory);
            return;
        }
        // Action 0 hides the order-type and store controls and shows the search field and its
        // close button.
        menuFragment.orderType.setVisibility(View.INVISIBLE);
        menuFragment.storeContainer.setVisibility(View.GONE);
        menuFragment.title.setVisibility(View.VISIBLE);
        menuFragment.searchIcon.setVisibility(View.INVISIBLE);
        menuFragment.searchContainer.setVisibility(View.VISIBLE);
        menuFragment.close.setVisibility(View.VISIBLE);
    }
}
