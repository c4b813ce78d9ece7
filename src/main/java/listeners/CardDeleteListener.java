package listeners;

import android.view.View;

import com.ixravel.menu.adapters.ComboItemListAdapter;
import com.ixravel.solosdk.api.models.objects.ComponentModifierItem;

/**
 * Click on a combo component's item card (kind 1, the only one used): the tapped item becomes the
 * component's one selected choice and the list is redrawn.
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
        for (Object other : adapter.items) {
            ((ComponentModifierItem) other).selected = other == item;
        }
        adapter.notifyDataSetChanged();
    }
}
