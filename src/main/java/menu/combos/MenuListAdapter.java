/*
 * One adapter class serves four kinds of menu list, chosen by the mode fixed at construction. Mode
 * 0 reads the presenter's selected-item ingredients and mode 2 reads its size options. Mode 1
 * reads a menu category or, when none is set, the presenter's search results, and any other mode
 * reads a plain list held in data. The data field is shared across modes. In modes 0 and 2 it must
 * hold the selection listener that each new view holder receives, because onCreateViewHolder casts
 * it.
 */
package menu.combos;

import android.view.LayoutInflater;

import android.content.Context;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.shawarmahouse.androidapp.R;
import com.ixravel.menu.viewholders.IngredientViewHolder;
import com.ixravel.menu.viewholders.MenuItemViewHolder;
import com.ixravel.menu.viewholders.SizeViewHolder;
import com.ixravel.newmenu.viewholder.SearchMenuViewHolder;
import com.ixravel.solosdk.api.models.objects.Ingredient;
import com.ixravel.solosdk.api.models.objects.MenuCategory;
import com.ixravel.solosdk.api.models.objects.MenuItem;
import com.ixravel.solosdk.api.models.objects.ModifierItem;

import app.menu.MenuPresenter;
import app.menu.MenuPresenter2;

import listeners.CartItemSelector;

import java.util.ArrayList;

public final class MenuListAdapter extends RecyclerView.Adapter {
    // 0: ingredients, 1: menu items, 2: sizes, otherwise search results
    public final int mode;
    public final Context context;
    /**
     * Holds a category in mode 1, a list in the other list modes, or a selection listener in modes
     * 0 and 2. Its meaning depends on mode.
     */
    public Object data;
    public final MenuPresenter controller;

    public MenuListAdapter(Context context, MenuPresenter menuPresenter, int mode) {
        this.mode = mode;
        this.context = context;
        this.controller = menuPresenter;
    }

    /**
     * Sets the category that mode 1 reads and redraws every row.
     */
    public final void setCategory(MenuCategory menuCategory) {
        this.data = menuCategory;
        notifyDataSetChanged();
    }

    /** A list for the search-results mode, or null: in the items mode a null category lists the presenter's search results. */
    public final void setItems(ArrayList items) {
        this.data = items;
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        // Modes 0, 1 and 2 cast the presenter to MenuPresenter2, so those modes require that
        // presenter type.
        int size;
        int size2;
        switch (this.mode) {
            case 0:
                size = ((MenuPresenter2) this.controller).selectedItem.getIngredients().size();
                break;
            case 1:
                MenuCategory menuCategory = (MenuCategory) this.data;
                MenuPresenter menuPresenter = this.controller;
                // A null category counts the search results instead. For example, 7 results give 7
                // rows.
                if (menuCategory != null) {
                    ((MenuPresenter2) menuPresenter).getClass();
                    size2 = menuCategory.getMenuItems().size();
                } else {
                    size2 = ((MenuPresenter2) menuPresenter).searchResults.size();
                }
                return size2;
            case 2:
                size = ((MenuPresenter2) this.controller).selectedItem.getSizes().getModifierItems().size();
                break;
            default:
                // Other modes require data to be a list set through setItems. Null data here makes
                // the size call throw.
                size = ((ArrayList) this.data).size();
                break;
        }
        return size;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        int currentMode = this.mode;
        Object obj = this.data;
        MenuPresenter menuPresenter = this.controller;
        switch (currentMode) {
            case 0:
                IngredientViewHolder ingredientViewHolder = (IngredientViewHolder) viewHolder;
                // The position indexes the same ingredient list that getItemCount counted, so both
                // read the presenter's current selected item.
                Ingredient ingredient = ((MenuPresenter2) menuPresenter).selectedItem.getIngredients().get(position);
                ingredientViewHolder.bindIngredient(ingredient);
                break;
            case 1:
                MenuItemViewHolder menuItemViewHolder = (MenuItemViewHolder) viewHolder;
                MenuCategory menuCategory = (MenuCategory) obj;
                MenuPresenter menuPresenter2 = this.controller;
                if (menuCategory != null) {
                    ((MenuPresenter2) menuPresenter2).getClass();
                    MenuItem itemAtPosition = menuCategory.getMenuItems().get(position);
                    menuItemViewHolder.showSelectedItem(menuCategory, itemAtPosition);
                    break;
                } else {
                    MenuItem itemAtPosition2 = (MenuItem) ((MenuPresenter2) menuPresenter2).searchResults.get(position);
                    // Without a category, the row's item comes from the search results and is
                    // shown with no category.
                    menuItemViewHolder.showSelectedItem(null, itemAtPosition2);
                    break;
                }
            case 2:
                SizeViewHolder sizeViewHolder = (SizeViewHolder) viewHolder;
                MenuPresenter2 menuPresenter22 = (MenuPresenter2) menuPresenter;
                // Each size row receives its position, the whole size group and the option at that
                // position.
                sizeViewHolder.bindModifierItem(0, position, menuPresenter22.selectedItem.getSizes(), (ModifierItem) menuPresenter22.selectedItem.getSizes().getModifierItems().get(position));
                break;
            default:
                SearchMenuViewHolder searchMenuViewHolder = (SearchMenuViewHolder) viewHolder;
                ArrayList arrayList = (ArrayList) obj;
                // A missing list or an out-of-range position leaves the holder unbound rather than
                // throwing.
                if (arrayList != null && position >= 0 && position < arrayList.size()) {
                    searchMenuViewHolder.showSelectedItem(null, (MenuItem) ((ArrayList) this.data).get(position));
                    break;
                }
                break;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i2) {
        int currentMode = this.mode;
        MenuPresenter menuPresenter = this.controller;
        Context context = this.context;
        switch (currentMode) {
            case 0:
                IngredientViewHolder ingredientViewHolder = new IngredientViewHolder(context, LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_ingredient, viewGroup, false));
                // data is cast to CartItemSelector here, so in mode 0 it must hold that listener
                // whenever holders are created.
                ingredientViewHolder.listener = (CartItemSelector) this.data;
                return ingredientViewHolder;
            case 1:
                return new MenuItemViewHolder(context, LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_menu_item, viewGroup, false), menuPresenter);
            case 2:
                SizeViewHolder sizeViewHolder = new SizeViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_size, viewGroup, false));
                // In mode 2, data must likewise hold a listener of the cast type when holders are
                // created.
                sizeViewHolder.selectionListener = (com.beldedor.android.sdk.a_2) this.data;
                return sizeViewHolder;
            default:
                return new SearchMenuViewHolder(context, LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_menu_item_new, viewGroup, false), menuPresenter);
        }
    }

    /**
     * Fixes mode 1 and stores the initial category directly, with no redraw call.
     */
    public MenuListAdapter(FragmentActivity fragmentActivity, MenuCategory menuCategory, MenuPresenter menuPresenter) {
        this.mode = 1;
        this.context = fragmentActivity;
        this.controller = menuPresenter;
        this.data = menuCategory;
    }
}
