package app.background;

import android.widget.PopupWindow;

import app.database.dao.AllergenDao;

/**
 * Dismiss listener of the popup that AllergenDao's popup constructor builds: the popup's own
 * dismiss listener (kept in __preparedStmtOfDeleteByIds) runs, if one is set.
 */
public final class PopupCallback implements PopupWindow.OnDismissListener {
    public final AllergenDao popup;
    public final int kind;

    public PopupCallback(AllergenDao popup, int kind) {
        this.popup = popup;
        this.kind = kind;
    }

    @Override
    public void onDismiss() {
        // The listener field is read at dismiss time, not at construction, so a listener set after
        // this callback was attached still runs.
        Object listener = popup.__preparedStmtOfDeleteByIds;
        if (listener != null) {
            ((PopupWindow.OnDismissListener) listener).onDismiss();
        }
    }
}
