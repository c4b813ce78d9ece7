package com.ixravel.menu.viewholders;

import a3.ViewBinder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.nex3z.flowlayout.FlowLayout;
import com.shawarmahouse.androidapp.R;

/**
 * Looks up each bound view by id and casts it to its field type; a missing id or a wrong type
 * fails at construction rather than later in bind.
 */
public class MenuItemDetailsViewHolder_ViewBinding implements Unbinder {
    public MenuItemDetailsViewHolder_ViewBinding(MenuItemDetailsViewHolder target, View source) {
        target.nestedScrollView = (NestedScrollView) ViewBinder.castView(ViewBinder.findRequiredView(R.id.nested_scroll_view, source, "field 'nestedScrollView'"), R.id.nested_scroll_view, "field 'nestedScrollView'", NestedScrollView.class);
        target.shimmer = (ShimmerFrameLayout) ViewBinder.castView(ViewBinder.findRequiredView(R.id.shimmer, source, "field 'shimmer'"), R.id.shimmer, "field 'shimmer'", ShimmerFrameLayout.class);
        target.card = (CardView) ViewBinder.castView(ViewBinder.findRequiredView(R.id.card, source, "field 'card'"), R.id.card, "field 'card'", CardView.class);
        // The id for name is shared with the size card layout, but this lookup runs against the
        // holder's root, so it resolves the header title.
        target.name = (TextView) ViewBinder.castView(ViewBinder.findRequiredView(R.id.name, source, "field 'name'"), R.id.name, "field 'name'", TextView.class);
        target.calories = (TextView) ViewBinder.castView(ViewBinder.findRequiredView(R.id.calories, source, "field 'calories'"), R.id.calories, "field 'calories'", TextView.class);
        target.description = (TextView) ViewBinder.castView(ViewBinder.findRequiredView(R.id.description, source, "field 'description'"), R.id.description, "field 'description'", TextView.class);
        target.ingredientsLabel = (TextView) ViewBinder.castView(ViewBinder.findRequiredView(R.id.ingredients_label, source, "field 'ingredientsLabel'"), R.id.ingredients_label, "field 'ingredientsLabel'", TextView.class);
        target.allergensContainer = (FlowLayout) ViewBinder.castView(ViewBinder.findRequiredView(R.id.allergens_container, source, "field 'allergensContainer'"), R.id.allergens_container, "field 'allergensContainer'", FlowLayout.class);
        target.sizesContainer = (LinearLayout) ViewBinder.castView(ViewBinder.findRequiredView(R.id.sizes_container, source, "field 'sizesContainer'"), R.id.sizes_container, "field 'sizesContainer'", LinearLayout.class);
        target.sizesRecyclerView = (RecyclerView) ViewBinder.castView(ViewBinder.findRequiredView(R.id.sizes_recycler_view, source, "field 'sizesRecyclerView'"), R.id.sizes_recycler_view, "field 'sizesRecyclerView'", RecyclerView.class);
        target.modifierGroupsRecyclerView = (RecyclerView) ViewBinder.castView(ViewBinder.findRequiredView(R.id.modifier_groups_recycler_view, source, "field 'modifierGroupsRecyclerView'"), R.id.modifier_groups_recycler_view, "field 'modifierGroupsRecyclerView'", RecyclerView.class);
        target.ingredientsRecyclerView = (RecyclerView) ViewBinder.castView(ViewBinder.findRequiredView(R.id.ingredients_recycler_view, source, "field 'ingredientsRecyclerView'"), R.id.ingredients_recycler_view, "field 'ingredientsRecyclerView'", RecyclerView.class);
    }

    /**
     * Does nothing, so the bound fields keep their view references after unbind.
     */
    @Override
    public void unbind() {
    }
}
