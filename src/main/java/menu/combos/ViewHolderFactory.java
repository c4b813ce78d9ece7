/*
 * Builds a HolderBase inside the given parent; MenuItemsAdapter keeps one per view type.
 */
package menu.combos;

import android.view.ViewGroup;

public interface ViewHolderFactory {
    HolderBase create(ViewGroup parent);
}
