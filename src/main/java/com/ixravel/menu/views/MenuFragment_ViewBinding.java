/*
 * Fills each view field of MenuFragment from a root view, covering the same fields and ids as the
 * @BindView annotations there. Each lookup goes through ViewFinder.findRequiredView and then
 * castView to the field's type, with the field name passed as a quoted description. The
 * constructor does all the work, and unbind releases nothing.
 */
package com.ixravel.menu.views;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import bindings.ViewFinder;

import butterknife.Unbinder;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.shawarmahouse.androidapp.R;

/**
 * The fields assigned here are package-private in MenuFragment, so this class can set them
 * directly because it sits in the same package; their names must match exactly.
 */
public class MenuFragment_ViewBinding implements Unbinder {
    /**
     * Assigns all 17 view fields in the order MenuFragment declares them, so every field is set
     * once the constructor returns.
     */
    public MenuFragment_ViewBinding(MenuFragment menuFragment, View view){

        // The id is passed twice, once to find the view and once to castView, so changing an id
        // means changing both arguments here and the matching @BindView in MenuFragment.
        menuFragment.orderType = (CardView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.order_type, view, "field 'orderType'"), R.id.order_type, "field 'orderType'", CardView.class);
        menuFragment.searchContainer = (CardView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.search_container, view, "field 'searchContainer'"), R.id.search_container, "field 'searchContainer'", CardView.class);

        menuFragment.orderTypeIcon = (ImageView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.order_type_icon, view, "field 'orderTypeIcon'"), R.id.order_type_icon, "field 'orderTypeIcon'", ImageView.class);

        menuFragment.openClosedIcon = (ImageView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.open_closed_icon, view, "field 'openClosedIcon'"), R.id.open_closed_icon, "field 'openClosedIcon'", ImageView.class);

        menuFragment.searchIcon = (ImageButton) ViewFinder.castView(ViewFinder.findRequiredView(R.id.search_icon, view, "field 'searchIcon'"), R.id.search_icon, "field 'searchIcon'", ImageButton.class);

        menuFragment.orderTypeLabel = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.order_type_label, view, "field 'orderTypeLabel'"), R.id.order_type_label, "field 'orderTypeLabel'", TextView.class);

        menuFragment.close = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.close, view, "field 'close'"), R.id.close, "field 'close'", TextView.class);

        menuFragment.openClosed = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.open_closed, view, "field 'openClosed'"), R.id.open_closed, "field 'openClosed'", TextView.class);

        menuFragment.storeMessage = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.store_message, view, "field 'storeMessage'"), R.id.store_message, "field 'storeMessage'", TextView.class);

        // The title id comes from the org.koin.android R class, matching the @BindView in
        // MenuFragment; the two must stay identical.
        menuFragment.title = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(org.koin.android.R.id.title, view, "field 'title'"), org.koin.android.R.id.title, "field 'title'", TextView.class);

        menuFragment.empty = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.empty, view, "field 'empty'"), R.id.empty, "field 'empty'", TextView.class);

        menuFragment.search = (EditText) ViewFinder.castView(ViewFinder.findRequiredView(R.id.search, view, "field 'search'"), R.id.search, "field 'search'", EditText.class);

        menuFragment.storeContainer = (ConstraintLayout) ViewFinder.castView(ViewFinder.findRequiredView(R.id.store_container, view, "field 'storeContainer'"), R.id.store_container, "field 'storeContainer'", ConstraintLayout.class);

        menuFragment.menuCategoriesShimmer = (ShimmerFrameLayout) ViewFinder.castView(ViewFinder.findRequiredView(R.id.menu_categories_shimmer, view, "field 'menuCategoriesShimmer'"), R.id.menu_categories_shimmer, "field 'menuCategoriesShimmer'", ShimmerFrameLayout.class);

        menuFragment.menuItemsShimmer = (ShimmerFrameLayout) ViewFinder.castView(ViewFinder.findRequiredView(R.id.menu_items_shimmer, view, "field 'menuItemsShimmer'"), R.id.menu_items_shimmer, "field 'menuItemsShimmer'", ShimmerFrameLayout.class);

        menuFragment.menuCategoriesRecyclerView = (RecyclerView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.menu_categories_recycler_view, view, "field 'menuCategoriesRecyclerView'"), R.id.menu_categories_recycler_view, "field 'menuCategoriesRecyclerView'", RecyclerView.class);

        menuFragment.menuItemsRecyclerView = (RecyclerView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.menu_items_recycler_view, view, "field 'menuItemsRecyclerView'"), R.id.menu_items_recycler_view, "field 'menuItemsRecyclerView'", RecyclerView.class);

    }

    /** Nothing is released on unbind, so the fragment keeps its view references after this call. */
    @Override
    public void unbind() {
    }
}
