package listeners;

import com.ixravel.solosdk.api.models.objects.Ingredient;

/**
 * Told when an add-on (ingredient) row of an item is checked or cleared.
 */
public interface CartItemSelector {
    /**
     * isChecked is the row's new state, true when the add-on has just been selected.
     */
    void onIngredientChecked(boolean isChecked, Ingredient ingredient);
}
