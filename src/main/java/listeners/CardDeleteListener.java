package listeners;

import android.view.View;

import com.ixravel.menu.adapters.ComboItemListAdapter;
import com.ixravel.menu.views.MenuItemFragment;
import com.ixravel.solosdk.api.models.objects.ComponentModifierItem;

import java.util.ArrayList;

import app.menu.MenuPresenter2;
import app.menu.ui.UpdateCategoryItemRunnable;
import menu.combos.ComboAdapter;

/**
 * Click on a combo component's item card (kind 1, the only one used): the tapped item becomes the
 * component's one selected choice, then the item page (MenuItemFragment, the view of the adapter's
 * presenter) runs UpdateCategoryItemRunnable with the old and new positions: it redraws both cards,
 * shows the new item's modifiers in the component's row and prices the item again.
 */
public final class CardDeleteListener implements View.OnClickListener {
    public final ComboItemListAdapter adapter;
    public final ComponentModifierItem item;
    public final int position;
    public final int kind;

    public CardDeleteListener(ComboItemListAdapter adapter, ComponentModifierItem item, int position, int kind) {
        this.adapter = adapter;
        this.item = item;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Read before the loop below, which would otherwise already have marked the tapped item as
        // selected.
        int oldPosition = ComboAdapter.findSelectedIndex((ArrayList<ComponentModifierItem>) adapter.items);
        // Compares by identity, so exactly one item, the tapped one, ends selected and every other
        // item is cleared.
        for (Object other : adapter.items) {
            ((ComponentModifierItem) other).selected = other == item;
        }
        // the adapter's column is its component's position, the key of its row's adapters in ComboAdapter
        MenuItemFragment fragment = (MenuItemFragment) ((MenuPresenter2) adapter.callback).view;
        // Posted to the UI thread because the runnable redraws views. requireActivity throws if
        // the fragment is detached.
        fragment.requireActivity().runOnUiThread(new UpdateCategoryItemRunnable(fragment, adapter.columns, adapter.items, oldPosition, position));
    }
}
