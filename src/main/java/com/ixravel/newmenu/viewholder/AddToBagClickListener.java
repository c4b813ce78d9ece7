/*
 * Routes a tap on a menu row's add-to-bag control. When the application is set to menu-only, it
 * shows a translated notice. Otherwise it asks the row's presenter, cast to MenuPresenter2, to
 * open the item's details from the row's image view, using the price captured when the listener
 * was built. The type field picks which view-holder class the stored holder is cast to, so it must
 * match the holder passed in.
 */
package com.ixravel.newmenu.viewholder;

import app.menu.MenuPresenter2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ixravel.firebase.FirebaseService;
import com.ixravel.solosdk.api.models.objects.MenuItem;

import app.data.AppCache;

public final class AddToBagClickListener implements View.OnClickListener {

    /**
     * Row kind: 0 for MenuPopularViewHolder, 1 for MenuRecentViewHolder, and any other value for
     * SearchMenuViewHolder, which passes 2. A mismatch makes the cast in onClick throw
     * ClassCastException.
     */
    public final int type;
    public final RecyclerView.ViewHolder holder;
    public final MenuItem item;
    /**
     * Price fixed when the listener was built; it is passed on unchanged rather than read again
     * from the item.
     */
    public final double price;

    public AddToBagClickListener(RecyclerView.ViewHolder holder, MenuItem menuItem, double price, int type) {
        this.type = type;
        this.holder = holder;
        this.item = menuItem;
        this.price = price;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                MenuPopularViewHolder popularHolder = (MenuPopularViewHolder) this.holder;
                MenuItem popularItem = this.item;
                double popularPrice = this.price;
                // The menu-only flag is read at tap time. So the search row's button, given the
                // disabled_tint color when bound in menu-only mode, still lands here and shows the
                // notice instead of opening details.
                if (AppCache.getInstance().getApplication().getAttributes().getMenuOnly()) {
                    FirebaseService.showNotification(popularHolder.addToBag.getContext(), AppCache.getInstance().translateOrDefault("menu_only_message", "Sorry, ordering is not available at the moment"));
                    break;
                } else {
                    ((MenuPresenter2) popularHolder.presenter).showItemDetails(popularHolder.image, popularItem, popularPrice, 1);
                    break;
                }
            case 1:
                MenuRecentViewHolder recentHolder = (MenuRecentViewHolder) this.holder;
                MenuItem recentItem = this.item;
                double recentPrice = this.price;
                if (AppCache.getInstance().getApplication().getAttributes().getMenuOnly()) {
                    FirebaseService.showNotification(recentHolder.addToBag.getContext(), AppCache.getInstance().translateOrDefault("menu_only_message", "Sorry, ordering is not available at the moment"));
                    break;
                } else {
                    ((MenuPresenter2) recentHolder.presenter).showItemDetails(recentHolder.image, recentItem, recentPrice, 1);
                    break;
                }
            default:
                SearchMenuViewHolder searchHolder = (SearchMenuViewHolder) this.holder;
                MenuItem searchItem = this.item;
                double searchPrice = this.price;
                if (AppCache.getInstance().getApplication().getAttributes().getMenuOnly()) {
                    FirebaseService.showNotification(searchHolder.addToBag.getContext(), AppCache.getInstance().translateOrDefault("menu_only_message", "Sorry, ordering is not available at the moment"));
                    break;
                } else {
                    ((MenuPresenter2) searchHolder.presenter).showItemDetails(searchHolder.itemImage, searchItem, searchPrice, 1);
                    break;
                }
        }
    }
}
