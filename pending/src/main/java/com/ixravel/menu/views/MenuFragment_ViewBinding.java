package com.ixravel.menu.views;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.shawarmahouse.androidapp.R;

/**
 * Binds each view field of MenuFragment from the inflated layout, by resource id. Every view is
 * looked up with findRequiredView, so a layout missing any of these ids fails when binding rather
 * than later on use.
 */
public class MenuFragment_ViewBinding implements Unbinder {
    public MenuFragment_ViewBinding(MenuFragment menuFragment, View view){

        // The order is not significant; each field is assigned independently, and the string names
        // the field in any binding error.
        menuFragment.orderType = (CardView) Utils.castView(Utils.findRequiredView(view, R.id.order_type, "field 'orderType'"), R.id.order_type, "field 'orderType'", CardView.class);
        menuFragment.searchContainer = (CardView) Utils.castView(Utils.findRequiredView(view, R.id.search_container, "field 'searchContainer'"), R.id.search_container, "field 'searchContainer'", CardView.class);

        menuFragment.orderTypeIcon = (ImageView) Utils.castView(Utils.findRequiredView(view, R.id.order_type_icon, "field 'orderTypeIcon'"), R.id.order_type_icon, "field 'orderTypeIcon'", ImageView.class);

        menuFragment.openClosedIcon = (ImageView) Utils.castView(Utils.findRequiredView(view, R.id.open_closed_icon, "field 'openClosedIcon'"), R.id.open_closed_icon, "field 'openClosedIcon'", ImageView.class);

        menuFragment.searchIcon = (ImageButton) Utils.castView(Utils.findRequiredView(view, R.id.search_icon, "field 'searchIcon'"), R.id.search_icon, "field 'searchIcon'", ImageButton.class);

        menuFragment.orderTypeLabel = (TextView) Utils.castView(Utils.findRequiredView(view, R.id.order_type_label, "field 'orderTypeLabel'"), R.id.order_type_label, "field 'orderTypeLabel'", TextView.class);

        menuFragment.close = (TextView) Utils.castView(Utils.findRequiredView(view, R.id.close, "field 'close'"), R.id.close, "field 'close'", TextView.class);

        menuFragment.openClosed = (TextView) Utils.castView(Utils.findRequiredView(view, R.id.open_closed, "field 'openClosed'"), R.id.open_closed, "field 'openClosed'", TextView.class);

        menuFragment.storeMessage = (TextView) Utils.castView(Utils.findRequiredView(view, R.id.store_message, "field 'storeMessage'"), R.id.store_message, "field 'storeMessage'", TextView.class);

        // The title view is looked up by an id from org.koin.android.R rather than the app's own
        // R, matching the @BindView annotation on the field.
        menuFragment.title = (TextView) Utils.castView(Utils.findRequiredView(view, org.koin.android.R.id.title, "field 'title'"), org.koin.android.R.id.title, "field 'title'", TextView.class);

        menuFragment.empty = (TextView) Utils.castView(Utils.findRequiredView(view, R.id.empty, "field 'empty'"), R.id.empty, "field 'empty'", TextView.class);

        menuFragment.search = (EditText) Utils.castView(Utils.findRequiredView(view, R.id.search, "field 'search'"), R.id.search, "field 'search'", EditText.class);

        menuFragment.storeContainer = (ConstraintLayout) Utils.castView(Utils.findRequiredView(view, R.id.store_container, "field 'storeContainer'"), R.id.store_container, "field 'storeContainer'", ConstraintLayout.class);

        menuFragment.menuCategoriesShimmer = (ShimmerFrameLayout) Utils.castView(Utils.findRequiredView(view, R.id.menu_categories_shimmer, "field 'menuCategoriesShimmer'"), R.id.menu_categories_shimmer, "field 'menuCategoriesShimmer'", ShimmerFrameLayout.class);

        menuFragment.menuItemsShimmer = (ShimmerFrameLayout) Utils.castView(Utils.findRequiredView(view, R.id.menu_items_shimmer, "field 'menuItemsShimmer'"), R.id.menu_items_shimmer, "field 'menuItemsShimmer'", ShimmerFrameLayout.class);

        menuFragment.menuCategoriesRecyclerView = (RecyclerView) Utils.castView(Utils.findRequiredView(view, R.id.menu_categories_recycler_view, "field 'menuCategoriesRecyclerView'"), R.id.menu_categories_recycler_view, "field 'menuCategoriesRecyclerView'", RecyclerView.class);

        // After this constructor returns, every field is non-null. MenuFragment still checks some
        // of them for null because its methods can run before binding.
        menuFragment.menuItemsRecyclerView = (RecyclerView) Utils.castView(Utils.findRequiredView(view, R.id.menu_items_recycler_view, "field 'menuItemsRecyclerView'"), R.id.menu_items_recycler_view, "field 'menuItemsRecyclerView'", RecyclerView.class);

    }

    /**
     * Nothing is released on unbind, so the target keeps its view references after this call.
     */
    @Override
    public void unbind() {
    }
}
