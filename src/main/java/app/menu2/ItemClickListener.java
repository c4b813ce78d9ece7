/*
 * Handles a tap on a menu item row. It first passes the stored category and item to the onSelect
 * callback, then logs the selection through InitialConfigAlt using the holder's context and the
 * stored amount. Every value is fixed at construction, so one listener serves exactly one item in
 * one category.
 */
package app.menu2;

import android.view.View;

import kotlin.jvm.functions.Function2;

import com.ixravel.solosdk.api.models.objects.MenuCategory;
import com.ixravel.solosdk.api.models.objects.MenuItem;

import app.barcode.encode.InitialConfigAlt;

public final class ItemClickListener implements View.OnClickListener {

    public final Function2 onSelect;
    public final MenuCategory menuCategory;
    public final MenuItem menuItem;
    public final SectionHeaderViewHolder holder;
    /**
     * Used only as the amount argument of the selection log; selecting the item does not read it.
     */
    public final double amount;

    public ItemClickListener(Function2 onSelect,
                      MenuCategory menuCategory,
                      MenuItem menuItem,
                      SectionHeaderViewHolder holder,
                      double amount) {
        this.onSelect = onSelect;
        this.menuCategory = menuCategory;
        this.menuItem = menuItem;
        this.holder = holder;
        this.amount = amount;
    }

    @Override
    public final void onClick(View view) {
        // The callback runs before logging, so an exception thrown by the callback means no log
        // entry is made.
        onSelect.invoke(menuCategory, menuItem);
        InitialConfigAlt.logSelectItem(holder.itemView.getContext(), menuItem, menuCategory, amount);
    }
}
