/*
 * Handles a tap on the heart of a popular-menu row. The tapped item is first set as the
 * presenter's selected item, and its category is looked up. With favorites enabled, the icon is
 * flipped at once from the cached favorites set, then the presenter's toggleFavorite runs. With
 * favorites disabled, the item and its category are stored in the cache and the sign-in screen is
 * opened with the favorite_home extra set to true.
 */
package com.ixravel.newmenu.adapter;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import app.data.AppCache;

import com.shawarmahouse.androidapp.R;
import com.ixravel.auth.views.SignInActivity;
import com.ixravel.solosdk.api.models.objects.MenuCategory;
import com.ixravel.solosdk.api.models.objects.MenuItem;

import app.menu.MenuPresenter;
import app.menu.MenuPresenter2;

public final class FavoriteClickListener implements View.OnClickListener {
    public final PopularMenuAdapter adapter;
    public final MenuItem item;
    public final PopularMenuItemAdapter$ViewHolderData holder;

    public FavoriteClickListener(PopularMenuAdapter popularMenuAdapter, MenuItem menuItem, PopularMenuItemAdapter$ViewHolderData popularMenuItemAdapter$ViewHolderData) {
        this.adapter = popularMenuAdapter;
        this.item = menuItem;
        this.holder = popularMenuItemAdapter$ViewHolderData;
    }

    @Override
    public final void onClick(View view) {
        PopularMenuAdapter adapter = this.adapter;
        MenuPresenter presenter = adapter.listener;
        MenuItem item = this.item;
        ((MenuPresenter2) presenter).selectedItem = item;
        MenuCategory category = ((MenuPresenter2) presenter).findCategoryForItem(item);
        // favoritesEnabled was fixed when the adapter was created, so signing in while this list
        // is on screen does not change the path taken here.
        if (adapter.favoritesEnabled) {
            boolean contains = AppCache.getInstance().getFavorites().contains(item.getId());
            PopularMenuItemAdapter$ViewHolderData holder = this.holder;
            ImageView favoriteIcon;
            String color;
            // contains reflects the state before the toggle, so the icon is set to the opposite
            // state. A current favorite gets the empty heart tinted #CCCCCC, and a non-favorite
            // gets the filled heart tinted #F22424, which matches what onBindViewHolder shows.
            if (contains) {
                holder.favoriteIcon.setImageResource(R.drawable.ic_heart_empty);
                favoriteIcon = holder.favoriteIcon;
                color = "#CCCCCC";
            } else {
                holder.favoriteIcon.setImageResource(R.drawable.ic_heart);
                favoriteIcon = holder.favoriteIcon;
                color = "#F22424";
            }
            favoriteIcon.setColorFilter(Color.parseColor(color));
            // toggleFavorite takes no item argument, so the selected item is set again on the
            // presenter right before the call.
            MenuPresenter currentPresenter = adapter.listener;
            ((MenuPresenter2) currentPresenter).selectedItem = item;
            ((MenuPresenter2) currentPresenter).toggleFavorite(false);
        } else if (category != null) {
            // Reached only when favorites are disabled and the item has a category; with no
            // category found the tap does nothing.
            AppCache.getInstance().setFavoriteMenuCategory(category);
            AppCache.getInstance().setFavoriteMenuItem(item);
            Intent intent = new Intent(adapter.context, SignInActivity.class);
            intent.putExtra("favorite_home", true);
            adapter.context.startActivity(intent);
        }
    }

}
