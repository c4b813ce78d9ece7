package androidx.appcompat.view.menu;

/**
 * AppCompat keeps BaseMenuPresenter.mMenu protected; the submenu callback of app.core.ValueHolder
 * compares against the presenter's own menu through this class in AppCompat's package.
 */
public final class BaseMenuPresenterAccess {
    private BaseMenuPresenterAccess() {
    }

    public static MenuBuilder menuOf(BaseMenuPresenter presenter) {
        // Returns the presenter's own field, so the menu is the live one.
        return presenter.mMenu;
    }
}
