/*
 * Dialog button handler that ignores which button was pressed and always runs the menu item
 * activity's back-press handling, so any dialog button leaves the screen.
 */
package app.menu.ui;

import android.content.DialogInterface;

import com.ixravel.menu.views.MenuItemActivity;

public final class BackPressDialogListener implements DialogInterface.OnClickListener {
    public final MenuItemActivity activity;

    public BackPressDialogListener(MenuItemActivity menuItemActivity) {
        this.activity = menuItemActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int which) {
        activity.onBackPressed();
    }
}
