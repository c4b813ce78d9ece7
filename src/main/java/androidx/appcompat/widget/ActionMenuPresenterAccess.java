package androidx.appcompat.widget;

/**
 * AppCompat keeps ActionMenuPresenter and its open-submenu id package-private; the submenu
 * callback of app.core.ValueHolder records the opened submenu through this class in AppCompat's
 * package.
 */
public final class ActionMenuPresenterAccess {
    private ActionMenuPresenterAccess() {
    }

    /**
     * Typed as Object because callers outside this package cannot name ActionMenuPresenter; the
     * argument must still be one.
     */
    public static void setOpenSubMenuId(Object presenter, int id) {
        ((ActionMenuPresenter) presenter).mOpenSubMenuId = id;
    }
}
