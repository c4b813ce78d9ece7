/*
 * RecyclerView adapter that lists a combo's modifier groups, one row per ModifierGroup. Each bind
 * uses the group's visibility config to decide whether the row is hidden. It fills the counter and
 * hint from the group's minimum and maximum and the presenter's selected count, and shows the
 * free-modifier note. Each row gets a fresh nested ModifierAdapter that shares this adapter's
 * presenter and holds a ModifierSelectionHandler pointing back to this adapter and the group
 * position.
 */
package com.ixravel.menu.adapters;

import android.view.LayoutInflater;

import app.menu.MenuPresenter2;
import app.menu.MenuPresenter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.data.AppCache;
import app.data.AppHelper;

import app.util.PriceFormatter;

import menu.combos.ModifierAdapter;
import menu.combos.ModifierSelectionHandler;

import com.shawarmahouse.androidapp.R;
import com.ixravel.solosdk.api.models.objects.ModifierGroup;
import com.ixravel.solosdk.api.models.objects.VisibilityConfig;

import java.util.ArrayList;
import java.util.List;

import handlers.CardActionHandler;

public final class ComboModifiersGroupListAdapter extends RecyclerView.Adapter {

    public final Activity activity;
    /**
     * Holds ModifierGroup objects, cast on each bind.
     */
    public List items;
    public final MenuPresenter callback;
    public final CardActionHandler modifierCallback;

    public ComboModifiersGroupListAdapter(Activity activity, ArrayList<ModifierGroup> items, MenuPresenter callback, CardActionHandler modifierCallback) {
        this.items = items;
        this.activity = activity;
        this.callback = callback;
        this.modifierCallback = modifierCallback;
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_new_modifier_items, parent, false);
        return new ComboModifiersGroupListAdapter$ViewHolderData(view);
    }

    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int groupIndex) {
        final ComboModifiersGroupListAdapter$ViewHolderData holder = (ComboModifiersGroupListAdapter$ViewHolderData) viewHolder;
        final ModifierGroup modifierGroup = (ModifierGroup) this.items.get(groupIndex);

        boolean isVisible = true;
        VisibilityConfig visibilityConfig = modifierGroup.getAttributes().getVisibilityConfig();
        // The condition reduces to an initial value equal to hidden, ignoring case; a missing
        // config or a missing initial value leaves the row visible. Hidden rows collapse the name,
        // list and free note here, and the counter and hint further down.
        if (visibilityConfig != null && visibilityConfig.getInitialValue() != null && (visibilityConfig.getInitialValue() == null || visibilityConfig.getInitialValue().equalsIgnoreCase("hidden"))) {
            holder.name.setVisibility(View.GONE);
            holder.recyclerView.setVisibility(View.GONE);
            holder.free.setVisibility(View.GONE);
            isVisible = false;
        } else {
            // Set explicitly because a recycled holder may have been hidden by an earlier group.
            holder.name.setVisibility(View.VISIBLE);
            holder.recyclerView.setVisibility(View.VISIBLE);
        }

        holder.name.setText(modifierGroup.getAttributes().getName());
        MenuPresenter presenter = this.callback;

        if (isVisible) {
            int minimum = modifierGroup.getAttributes().getMinimum();
            int maximum = modifierGroup.getAttributes().getMaximum();

            // Example: with two items selected and a maximum of 3, the counter reads 2/3, or 2\3
            // when the app language is Arabic; in both cases the digits go through toLatinDigits.
            if (minimum > 0) {
                if (AppHelper.getInstance().isArabic()) {
                    TextView textView2 = holder.minimumMaximum;

                    // Casting the presenter to MenuPresenter2 fails for any other
                    // MenuPresenter passed to this adapter.
                    String count = PriceFormatter.toLatinDigits(String.valueOf(((MenuPresenter2) presenter).getSelectedCount(modifierGroup)));
                    String text3 = PriceFormatter.toLatinDigits(String.valueOf(maximum));
                    String text2 = "(x)\\(y)".replace("(x)", count).replace("(y)", text3);

                    textView2.setText(text2);
                } else {
                    TextView textView = holder.minimumMaximum;
                    String count = PriceFormatter.toLatinDigits(String.valueOf(((MenuPresenter2) presenter).getSelectedCount(modifierGroup)));

                    String text = PriceFormatter.toLatinDigits(String.valueOf(maximum));
                    String text2 = "(x)/(y)".replace("(x)", count).replace("(y)", text);

                    textView.setText(text2);
                }

                holder.minimumMaximum.setVisibility(View.VISIBLE);

                // Example with the default templates: minimum 1 and maximum 3 give (Select at
                // least 1); minimum 2 and maximum 2 give (Select 2). A maximum below the minimum
                // hides the hint but keeps its space.
                if (maximum > minimum) {
                    String text = AppCache.getInstance().translateOrDefault("select_atleast", "(Select at least (x))").replace("(x)", PriceFormatter.toLatinDigits(String.valueOf(minimum)));
                    holder.select.setText(text);
                    holder.select.setVisibility(View.VISIBLE);
                } else if (maximum == minimum) {
                    String text = AppCache.getInstance().translateOrDefault("select_x", "(Select (x))").replace("(x)", PriceFormatter.toLatinDigits(String.valueOf(maximum)));
                    holder.select.setText(text);
                    holder.select.setVisibility(View.VISIBLE);
                } else {
                    holder.select.setVisibility(View.INVISIBLE);
                }

            } else if (minimum == 0) {
                // With no minimum the counter is removed. A positive maximum, for example 4, gives
                // (Select up to 4), while a maximum of 0 leaves only empty space for the hint.
                holder.minimumMaximum.setVisibility(View.GONE);
                if (maximum > 0) {
                    String text = AppCache.getInstance().translateOrDefault("select_up_to_x", "(Select up to (x))").replace("(x)", PriceFormatter.toLatinDigits(String.valueOf(maximum)));
                    holder.select.setText(text);
                    holder.select.setVisibility(View.VISIBLE);
                } else {
                    holder.select.setVisibility(View.INVISIBLE);
                }

            } else {
                // A negative minimum only hides the hint, keeping its space.
                holder.select.setVisibility(View.INVISIBLE);
            }

            // The note appears only for a positive free count; for example, 2 gives Select 2
            // modifiers for free.
            if (modifierGroup.getAttributes().getFreeModifiersCount() > 0) {
                String text = AppCache.getInstance().translateOrDefault("select_modifiers_for_free", "Select (x) modifiers for free").replace("(x)", PriceFormatter.toLatinDigits(String.valueOf(modifierGroup.getAttributes().getFreeModifiersCount())));
                holder.free.setText(text);
                holder.free.setVisibility(View.VISIBLE);
            } else {
                holder.free.setVisibility(View.GONE);
            }
        } else {
            // Hidden groups collapse the counter and hint as well.
            holder.minimumMaximum.setVisibility(View.GONE);
            holder.select.setVisibility(View.GONE);
        }

        // A vertical list (orientation 1). A new child adapter is
        // made on every bind, so child state is not kept across rebinds.
        holder.recyclerView.setLayoutManager(new LinearLayoutManager(this.activity, 1, false));
        // The child adapter is built from the same presenter this adapter reads selected counts
        // from, and from the group being bound.
        ModifierAdapter modifierAdapter = new ModifierAdapter(this.activity, presenter, modifierGroup);
        // Gives the child list a reference back to this adapter and to this group's bind-time
        // position.
        modifierAdapter.callback = new ModifierSelectionHandler(this, groupIndex);
        holder.recyclerView.setAdapter(modifierAdapter);

    }

    public int getItemCount() {
        return this.items.size();
    }
}
