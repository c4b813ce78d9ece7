package cj;

import com.ixravel.menu.viewholders.MenuItemDetailsViewHolder;
import com.ixravel.solosdk.api.models.objects.Ingredient;

import app.menu.MenuPresenter2;
import listeners.CartItemSelector;

/**
 * An ingredient row of the item details holder was checked or cleared: the ingredient's flag
 * flips, the item's price is worked out again and the ingredient list redraws.
 */
public final class IngredientClickListener implements CartItemSelector {
    public final MenuItemDetailsViewHolder holder;

    public IngredientClickListener(MenuItemDetailsViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onIngredientChecked(boolean isChecked, Ingredient ingredient) {
        MenuPresenter2 presenter = (MenuPresenter2) holder.presenter;
        // The flag stores the opposite of isChecked.
        ingredient.getAttributes().setSelected(!isChecked);
        // The price is worked out after the flag flips, so it counts the new state.
        presenter.calculatePrice(-1, presenter.selectedItem);
        // Before the adapter exists, only the price changes and nothing redraws.
        if (holder.ingredientsAdapter != null) {
            holder.ingredientsAdapter.notifyDataSetChanged();
        }
    }
}
