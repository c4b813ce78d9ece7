/*
 * Wires each view field of MenuItemDetailsViewHolder to the view with the matching id under the
 * source view. Each lookup uses ButterKnife's findRequiredView, which throws when the id is
 * absent, and castView, which throws when the view has the wrong class. A layout missing any of
 * the twelve views therefore fails when the holder is constructed.
 */
package com.ixravel.menu.viewholders;

import butterknife.internal.Utils;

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

public class MenuItemDetailsViewHolder_ViewBinding implements Unbinder {
    /**
     * Assigns the fields in declaration order; the adapters, context and presenter are not touched
     * here and are set by the holder itself.
     */
    public MenuItemDetailsViewHolder_ViewBinding(MenuItemDetailsViewHolder target, View source) {
        // The field description passed to each call names the field in any error message.
        target.nestedScrollView = (NestedScrollView) Utils.castView(Utils.findRequiredView(source, R.id.nested_scroll_view, "field 'nestedScrollView'"), R.id.nested_scroll_view, "field 'nestedScrollView'", NestedScrollView.class);
        target.shimmer = (ShimmerFrameLayout) Utils.castView(Utils.findRequiredView(source, R.id.shimmer, "field 'shimmer'"), R.id.shimmer, "field 'shimmer'", ShimmerFrameLayout.class);
        target.card = (CardView) Utils.castView(Utils.findRequiredView(source, R.id.card, "field 'card'"), R.id.card, "field 'card'", CardView.class);
        target.name = (TextView) Utils.castView(Utils.findRequiredView(source, R.id.name, "field 'name'"), R.id.name, "field 'name'", TextView.class);
        target.calories = (TextView) Utils.castView(Utils.findRequiredView(source, R.id.calories, "field 'calories'"), R.id.calories, "field 'calories'", TextView.class);
        target.description = (TextView) Utils.castView(Utils.findRequiredView(source, R.id.description, "field 'description'"), R.id.description, "field 'description'", TextView.class);
        target.ingredientsLabel = (TextView) Utils.castView(Utils.findRequiredView(source, R.id.ingredients_label, "field 'ingredientsLabel'"), R.id.ingredients_label, "field 'ingredientsLabel'", TextView.class);
        target.allergensContainer = (FlowLayout) Utils.castView(Utils.findRequiredView(source, R.id.allergens_container, "field 'allergensContainer'"), R.id.allergens_container, "field 'allergensContainer'", FlowLayout.class);
        target.sizesContainer = (LinearLayout) Utils.castView(Utils.findRequiredView(source, R.id.sizes_container, "field 'sizesContainer'"), R.id.sizes_container, "field 'sizesContainer'", LinearLayout.class);
        target.sizesRecyclerView = (RecyclerView) Utils.castView(Utils.findRequiredView(source, R.id.sizes_recycler_view, "field 'sizesRecyclerView'"), R.id.sizes_recycler_view, "field 'sizesRecyclerView'", RecyclerView.class);
        target.modifierGroupsRecyclerView = (RecyclerView) Utils.castView(Utils.findRequiredView(source, R.id.modifier_groups_recycler_view, "field 'modifierGroupsRecyclerView'"), R.id.modifier_groups_recycler_view, "field 'modifierGroupsRecyclerView'", RecyclerView.class);
        target.ingredientsRecyclerView = (RecyclerView) Utils.castView(Utils.findRequiredView(source, R.id.ingredients_recycler_view, "field 'ingredientsRecyclerView'"), R.id.ingredients_recycler_view, "field 'ingredientsRecyclerView'", RecyclerView.class);
    }

    /**
     * Empty body, so the target's fields keep their views after unbind is called.
     */
    @Override
    public void unbind() {
    }
}
