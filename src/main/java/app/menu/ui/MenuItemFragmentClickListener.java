/*
 * Quantity button handler for a MenuItemFragment: action code 0 lowers the item quantity, and any
 * other code raises it, both through the fragment's presenter cast to MenuPresenter2.
 */
package app.menu.ui;

import android.view.View;

import app.menu.MenuPresenter;
import app.menu.MenuPresenter2;

import com.ixravel.menu.views.MenuItemFragment;

import kotlin.jvm.internal.Intrinsics;

public final class MenuItemFragmentClickListener implements View.OnClickListener {
    public final int action;
    public final MenuItemFragment fragment;

    public MenuItemFragmentClickListener(MenuItemFragment menuItemFragment, int action) {
        this.action = action;
        this.fragment = menuItemFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int action = this.action;
        MenuItemFragment fragment = this.fragment;
        switch (action) {
            case 0: {
                // Throws if the listener was built with a null fragment; if the presenter is
                // unset, the uninitialised-property exception is thrown, so the throw after it is
                // never reached.
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                MenuPresenter menuPresenter2 = fragment.menuPresenter;
                if (menuPresenter2 != null) {
                    ((MenuPresenter2) menuPresenter2).changeQuantity(false);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("menuPresenter");
                    throw null;
                }
            }
            // Any non-zero code, not only 1, increases the quantity.
            default: {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                MenuPresenter menuPresenter3 = fragment.menuPresenter;
                if (menuPresenter3 != null) {
                    ((MenuPresenter2) menuPresenter3).changeQuantity(true);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("menuPresenter");
                    throw null;
                }
            }
        }
    }
}
