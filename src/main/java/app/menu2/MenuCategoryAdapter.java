/*
 * Shows menu categories in a RecyclerView, where each row holds a nested vertical list of that
 * category's items, or shows one placeholder row when the category array is empty.
 * onCreateViewHolder inflates the layout for the view type and checks that its required children
 * exist. onBindViewHolder keeps each category's enabled items that are not excluded at the current
 * order store, sorts them, and builds a MenuItemAdapter that receives the select, favorite and
 * options callbacks. The closed flag affects only the placeholder row, and categoryAdapters keeps
 * the latest adapter built for each position.
 */
package app.menu2;

import android.view.LayoutInflater;
import translation.TranslationHelper;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.data.AppCache;
import app.data.AppHelper;
import app.ui.binding.SwitchableBinding;

import callbacks.FavoriteToggleCallback;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function2;

import com.shawarmahouse.androidapp.R;
import com.ixravel.solosdk.api.models.objects.MenuCategory;
import com.ixravel.solosdk.api.models.objects.MenuItem;

import java.util.LinkedHashMap;
import java.util.LinkedList;

import kotlin.collections.CollectionsKt;

import app.order2.DisplayOrderComparator;

import androidx.viewbinding.ViewBindings;


public final class MenuCategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Not final, so the array can be replaced; the count, view type and binding all read it afresh
     * on each call.
     */
    public MenuCategory[] categories;
    public final Function2 onSelect;
    public final FavoriteToggleCallback itemCallback;
    public final Function4 optionsCallback;
    /**
     * View type 1 is used only for the placeholder shown when there are no categories; type 2 is
     * used for every category row.
     */
    public final int viewTypeEmpty = 1;
    public final int viewTypeCategory = 2;
    /**
     * Keyed by adapter position; rebinding a position overwrites its entry, so each key maps to
     * the adapter built at that row's most recent bind.
     */
    public final LinkedHashMap<Integer, MenuItemAdapter> categoryAdapters = new LinkedHashMap<>();
    /**
     * When true, binding hides the placeholder's extraView; when false, binding shows it.
     */
    public boolean closed;

    public MenuCategoryAdapter(MenuCategory[] categories,
                        Function2 onSelect,
                        FavoriteToggleCallback itemCallback,
                        Function4 optionsCallback) {
        this.categories = categories;
        this.onSelect = onSelect;
        this.itemCallback = itemCallback;
        this.optionsCallback = optionsCallback;
    }

    @Override
    public final int getItemCount() {
        // An empty array still gives one row so that the placeholder can appear; for example, 0
        // categories give 1 row and 3 categories give 3 rows.
        return categories.length != 0 ? categories.length : 1;
    }

    @Override
    public final int getItemViewType(int position) {
        // The type depends only on whether the array is empty, so all rows share one type.
        if (categories.length == 0) {
            return viewTypeEmpty;
        } else {
            return viewTypeCategory;
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof EmptyMenuViewHolder) {
            // Visibility and message are set on each bind, so a change to closed shows only after
            // the placeholder row is bound again.
            if (closed) {
                ((EmptyMenuViewHolder) holder).binding.extraView.setVisibility(View.GONE);
            } else {
                ((EmptyMenuViewHolder) holder).binding.extraView.setVisibility(View.VISIBLE);
            }
            TranslationHelper.setTranslatedText("menu_empty_state_message", "Thank you for visiting.\nWe are currently closed.\nPlease visit during the operating hours.",
                    (AppCompatTextView) ((EmptyMenuViewHolder) holder).binding.constraintView);
        } else if (holder instanceof CategoryViewHolder) {
            // A position past the end of the array returns without binding, which leaves whatever
            // the recycled row showed before.
            if (position >= categories.length) {
                return;
            }

            MenuCategory category = categories[position];


            // The store is checked once per bind; with no order store, excluded locations are
            // ignored and every enabled item is kept.
            boolean isStoreExist = AppCache.getInstance().getOrderStore() != null;
            LinkedList<MenuItem> availableItems = new LinkedList<>();
            for (MenuItem item : category.getMenuItems()) {
                // An item is kept only if its enabled flag equals 1 and, when a store exists, that
                // store's id is not in its excluded locations. For example, an item that excludes
                // store s1 is hidden while s1 is the order store, but is shown when there is no
                // store.
                if (item.getEnabled() == 1) {
                    if (!isStoreExist || !item.getExcludedLocations().contains(AppCache.getInstance().getOrderStore().getId())) {
                        availableItems.add(item);
                    }
                }
            }

            // Sorting runs only with two or more items, and sorts the list in place with
            // DisplayOrderComparator.
            if (availableItems.size() > 0 && availableItems.size() > 1) {
                CollectionsKt.sortWith(availableItems, new DisplayOrderComparator(this, 16));
            }


            // A new nested adapter is built on every bind from the filtered array, so the nested
            // list reflects the store and item states at bind time.
            MenuItemAdapter adapter = new MenuItemAdapter(category, availableItems.toArray(new MenuItem[0]), onSelect, itemCallback, optionsCallback);

            categoryAdapters.put(position, adapter);
            ((TextView) ((CategoryViewHolder) holder).binding.extraView).setText(category.getName(AppHelper.getInstance().getStoredLanguageTag()));

            // The nested list gets a new vertical LinearLayoutManager before its adapter is
            // attached.
            CategoryViewHolder catHolder = (CategoryViewHolder) holder;
            ((RecyclerView) catHolder.binding.constraintView).setLayoutManager(
                    new LinearLayoutManager(catHolder.itemView.getContext(), RecyclerView.VERTICAL, false));
            ((RecyclerView) catHolder.binding.constraintView).setAdapter(adapter);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any view type other than the empty type inflates a category row.
        if (viewType == viewTypeEmpty) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_empty_menu, parent, false);
            // id reported when a required child view is missing
            int missingId = R.id.empty_message;
            AppCompatTextView emptyMessage = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.empty_message);
            if (emptyMessage != null) {
                // missingId is moved forward before each lookup, so the exception names the first
                // required child that was not found.
                missingId = R.id.topView;
                View topView = ViewBindings.findChildViewById(view, R.id.topView);
                if (topView != null) {
                    SwitchableBinding binding = new SwitchableBinding((LinearLayout) view, emptyMessage, topView, 2);
                    return new EmptyMenuViewHolder(binding);
                }
            }
            // Reached when either child is absent. For example, if empty_message is found but
            // topView is not, the message names topView's resource.
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_new_menu_category, parent, false);
            int missingId = R.id.menu_items_recycler_view;
            RecyclerView itemsRecycler = (RecyclerView) ViewBindings.findChildViewById(view, R.id.menu_items_recycler_view);
            if (itemsRecycler != null) {
                missingId = R.id.name;
                TextView name = (TextView) ViewBindings.findChildViewById(view, R.id.name);
                if (name != null) {
                    // The category row passes its recycler and name view in the same argument
                    // positions that the placeholder uses for its message and topView.
                    SwitchableBinding binding = new SwitchableBinding((LinearLayout) view, itemsRecycler, name, 3);
                    return new CategoryViewHolder(binding);
                }
            }
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

    }

}
