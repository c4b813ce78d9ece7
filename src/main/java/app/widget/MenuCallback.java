package app.widget;

import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.PopupMenu;

import app.database.dao.AllergenDao;

/**
 * Menu callback of the popup that AllergenDao's popup constructor builds: a tapped item goes to
 * the popup's item-click listener (kept in __preparedStmtOfDeleteByApplicationId), if one is set.
 */
public final class MenuCallback implements MenuBuilder.Callback {
    public final AllergenDao popup;
    public final int kind;

    public MenuCallback(AllergenDao popup, int kind) {
        this.popup = popup;
        this.kind = kind;
    }

    @Override
    public boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
        // The listener is stored in a field of type Object, so it is cast back to the popup click
        // listener here.
        Object listener = popup.__preparedStmtOfDeleteByApplicationId;
        // With no listener set this returns false, so the tap counts as not handled.
        return listener != null && ((PopupMenu.OnMenuItemClickListener) listener).onMenuItemClick(item);
    }

    /**
     * Mode changes need no action for this popup.
     */
    @Override
    public void onMenuModeChange(MenuBuilder menu) {
    }
}
