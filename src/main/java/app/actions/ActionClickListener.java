/*
 * Routes taps on several screens through one click listener whose integer action picks a branch.
 * Actions 0 and 1 open a phone number in WhatsApp, or its store page. Action 2 tints an icon and
 * toggles a menu item's favorite state. Any other value, including the 3 set by the
 * favorite-holder constructor, shows an alert for a saved favorite and logs the selection. The
 * three Object-typed fields hold different types per branch, so a mismatched pairing fails with
 * ClassCastException only when the view is clicked.
 */
package app.actions;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;

import app.ui.binding.MainScreenBinding;
import app.barcode.encode.InitialConfigAlt;
import app.data.AppCache;
import app.data.MenuUtils;
import app.menu.MenuPresenter;
import app.menu.MenuPresenter2;
import kotlin.jvm.internal.Intrinsics;
import app.ui.BaseView;

import com.ixravel.base.BaseActivity;
import com.ixravel.history.views.OrderFragment;
import com.ixravel.main.MainActivity;
import com.ixravel.main.NavigationActivity;
import com.ixravel.menu.views.MenuItemFragment;
import com.ixravel.newmenu.viewholder.MenuFavoriteViewHolder;
import com.ixravel.solosdk.api.models.objects.Favorite;
import com.ixravel.solosdk.api.models.objects.MenuItem;

import java.io.Serializable;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Branch selector for onClick; any value other than 0, 1 and 2 falls into the default branch.
     */
    public final int action;
    /**
     * Cast per branch: for actions 0 and 1, target is an activity, host an OrderFragment and
     * payload the phone String; for action 2, target is a BaseActivity, host a MenuItemFragment
     * and payload a MenuItem.
     */
    public final Object target;
    public final BaseView host;
    public final Serializable payload;

    public ActionClickListener(BaseActivity activity, Serializable serializable, BaseView contract, int action) {
        this.action = action;
        this.target = activity;
        this.payload = serializable;
        this.host = contract;
    }

    /**
     * Fixes action to 3 so onClick takes the default branch, with the Favorite stored as target
     * and the MenuItem as payload.
     */
    public ActionClickListener(MenuFavoriteViewHolder holder, Favorite favorite, MenuItem item) {
        this.action = 3;
        this.host = holder;
        this.target = favorite;
        this.payload = item;
    }

    @Override
    public void onClick(View view) {
        switch (this.action) {
            case 0: {
                // Check if whatsapp app exists in device
                try {
                    PackageManager pm = ((MainActivity) this.target).getPackageManager();
                    Intent sendIntent =  new Intent(Intent.ACTION_VIEW);

                    // Only surrounding whitespace is removed, so a payload of " 555 " becomes the
                    // query value 555.
                    String toNumber = ((String) this.payload).trim();

                    String url = "https://api.whatsapp.com/send?phone="+ toNumber;
                    sendIntent.setPackage("com.whatsapp");
                    sendIntent.setData(Uri.parse(url));
                    // resolveActivity returns null when nothing in that package handles the view
                    // intent, and then the store listing opens instead.
                    if (sendIntent.resolveActivity(pm) != null) {
                        ((OrderFragment) this.host).startActivity(sendIntent);
                    }
                    else {
                        ((OrderFragment) this.host).startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=com.whatsapp" )));
                    }

                } catch (Exception e) {
                    // Any failure in the block, including a payload or target of the wrong type,
                    // falls back to opening the store listing.
                    e.printStackTrace();
                    ((OrderFragment) this.host).startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=com.whatsapp")));
                }}
            return;
            case 1: {
                // Check if whatsapp app exists in device
                try {
                    // Same flow as action 0; only the activity cast used to reach the
                    // PackageManager differs.
                    PackageManager pm = ((NavigationActivity) this.target).getPackageManager();
                    Intent sendIntent =  new Intent(Intent.ACTION_VIEW);

                    String toNumber = ((String) this.payload).trim();

                    String url = "https://api.whatsapp.com/send?phone="+ toNumber;
                    sendIntent.setPackage("com.whatsapp");
                    sendIntent.setData(Uri.parse(url));
                    if (sendIntent.resolveActivity(pm) != null) {
                        ((OrderFragment) this.host).startActivity(sendIntent);
                    }
                    else {
                        ((OrderFragment) this.host).startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=com.whatsapp" )));
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    ((OrderFragment) this.host).startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=com.whatsapp")));
                }
            }
            return;
            case 2: {
                ((BaseActivity) this.target).showLoadingDialog();

                MenuItem item = (MenuItem) this.payload;
                MainScreenBinding binding = ((MenuItemFragment) this.host).binding;
                int color;
                // The colour depends on the cached favorite state before the toggle below: #DEDEDE
                // if the item id is already a favorite, #F22424 otherwise.
                if (AppCache.getInstance().getFavorites().contains(item.getId())) {
                    // A null binding means the Kotlin lateinit field was never set; the call
                    // throws, so the throw null is never reached.
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    } else {
                        color = Color.parseColor("#DEDEDE");
                    }
                } else {
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    } else {
                        color = Color.parseColor("#F22424");
                    }
                }

                binding.backIcon.setColorFilter(color);
                // The tint is applied before toggleFavorite runs, and the presenter must be a
                // MenuPresenter2 or the cast fails.
                MenuPresenter menuPresenter = ((MenuItemFragment) this.host).menuPresenter;
                if (menuPresenter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("menuPresenter");
                    throw null;
                } else {
                    ((MenuPresenter2)menuPresenter).toggleFavorite(false);
                }
            }
            return;

            default: {
                // case 3
                MenuFavoriteViewHolder viewHolder = (MenuFavoriteViewHolder) this.host;
                MenuPresenter menuPresenter = viewHolder.presenter;
                Favorite favorite = (Favorite) this.target;
                MenuItem menuItem = (MenuItem) this.payload;
                MenuPresenter2 presenter = (MenuPresenter2) menuPresenter;
                // The alert gets the favorite's category id and the id of the item converted from
                // the favorite. The logged item is the payload MenuItem, priced from the
                // favorite's attributes.
                MenuItem item = MenuUtils.favoriteToMenuItem(favorite);
                String categoryId = favorite.getCategoryId();
                presenter.view.showAlert(categoryId, item.getId());

                InitialConfigAlt.logSelectItem(viewHolder.context, menuItem, null, favorite.getAttributes().getPrice());
            }
            return;
        }
    }
}
