/*
 * One click listener for several buttons of MenuItemActivity. The action code given at
 * construction picks the button, and each action goes either to the activity or to its presenter
 * cast to MenuPresenter2.
 */
package app.menu.ui;

import android.content.Intent;
import android.view.View;

import app.data.AppCache;
import app.data.SecurePrefs;
import app.menu.MenuPresenter2;

import com.ixravel.auth.views.AuthActivity;
import com.ixravel.menu.views.MenuItemActivity;

public final class MenuItemActivityClickListener implements View.OnClickListener {
    public final int action;
    public final MenuItemActivity activity;

    public MenuItemActivityClickListener(MenuItemActivity menuItemActivity, int action) {
        this.action = action;
        this.activity = menuItemActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int action = this.action;
        MenuItemActivity activity = this.activity;
        switch (action) {
            case 0:
                activity.onBackPressed();
                return;
            // Favourite: a signed-in customer toggles it straight away behind a loading dialog;
            // otherwise the presenter's selected category and item are stored in AppCache, and
            // AuthActivity starts with the favorite_menu_item extra set to true.
            case 1:
                if (SecurePrefs.getInstance().hasCustomer()) {
                    activity.showLoadingDialog();
                    ((MenuPresenter2) activity.presenter).toggleFavorite(false);
                } else {
                    AppCache.getInstance().setFavoriteMenuCategory(((MenuPresenter2) activity.presenter).selectedCategory);
                    AppCache.getInstance().setFavoriteMenuItem(((MenuPresenter2) activity.presenter).selectedItem);
                    Intent intent = new Intent(activity, AuthActivity.class);
                    intent.putExtra("favorite_menu_item", true);
                    activity.startActivity(intent);
                }
                return;
            // 2 raises the quantity through changeQuantity(true), and 3 lowers it through
            // changeQuantity(false).
            case 2:
                ((MenuPresenter2) activity.presenter).changeQuantity(true);
                return;
            case 3:
                ((MenuPresenter2) activity.presenter).changeQuantity(false);
                return;
            // Any other code: a cartIndex of 0 or more saves the item at that cart index with no
            // loading dialog, while a negative index such as -1 shows the loading dialog and goes
            // through validateAndAddToCart.
            default:
                int cartIndex = activity.cartIndex;
                if (cartIndex >= 0) {
                    ((MenuPresenter2) activity.presenter).saveItemToCart(cartIndex, false);
                } else {
                    activity.showLoadingDialog();
                    ((MenuPresenter2) activity.presenter).validateAndAddToCart();
                }
                return;
        }
    }
}
