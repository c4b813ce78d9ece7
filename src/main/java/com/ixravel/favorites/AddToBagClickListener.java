/*
 * Handles a tap on a favorite's add-to-bag button. In menu-only mode it shows a translated notice
 * and stops. Otherwise it gives the row's image to the favorites presenter, shows the presenter's
 * loading dialog, converts the favorite to a menu item and requests that item's full details from
 * the menu API. The favorite's modifier items and ingredients are indexed by id into two maps,
 * which go with the request to FavoriteItemCallback.
 */
package com.ixravel.favorites;

import android.view.View;
import android.widget.ImageView;

import api.MenuApi;

import app.api.ApiHeaders;

import app.api2.SoloApi;

import app.data.AppCache;
import app.data.MenuUtils;

import com.ixravel.firebase.FirebaseService;
import com.ixravel.solosdk.api.models.objects.Favorite;
import com.ixravel.solosdk.api.models.objects.Ingredient;
import com.ixravel.solosdk.api.models.objects.MenuItem;
import com.ixravel.solosdk.api.models.objects.ModifierItem;

import java.util.HashMap;

import app.favorites.FavoriteItemCallback;
import app.favorites.FavoritesPresenter;
import app.favorites.FavoritesPresenterContract;

public final class AddToBagClickListener implements View.OnClickListener {
    public final FavoriteViewHolder holder;
    public final Favorite favorite;

    public AddToBagClickListener(FavoriteViewHolder holder, Favorite favorite) {
        this.holder = holder;
        this.favorite = favorite;
    }

    @Override
    public final void onClick(View view) {
        boolean menuOnly = AppCache.getInstance().getApplication().getAttributes().getMenuOnly();
        FavoriteViewHolder favoriteViewHolder = this.holder;
        if (menuOnly) {
            String translateOrDefault = AppCache.getInstance().translateOrDefault("menu_only_message", "Sorry, ordering is not available at the moment");
            FirebaseService.showNotification(favoriteViewHolder.add.getContext(), translateOrDefault);
            return;
        }
        // The cast assumes the holder was built with a FavoritesPresenter; any other contract
        // implementation throws a ClassCastException here.
        FavoritesPresenter favoritesPresenter = (FavoritesPresenter) ((FavoritesPresenterContract) favoriteViewHolder.presenter);
        ImageView imageView = favoriteViewHolder.image;
        favoritesPresenter.image = imageView;
        favoritesPresenter.view.showLoadingDialog();
        MenuItem favoriteToMenuItem = MenuUtils.favoriteToMenuItem(this.favorite);
        // Modifiers sharing an id overwrite each other, so each id keeps only its last entry; the
        // same holds for the ingredient map below.
        HashMap hashMap = new HashMap();
        for (ModifierItem modifierItem : favoriteToMenuItem.getModifierItems()) {
            hashMap.put(modifierItem.getId(), modifierItem);
        }
        HashMap hashMap2 = new HashMap();
        for (Ingredient ingredient : favoriteToMenuItem.getIngredients()) {
            hashMap2.put(ingredient.getId(), ingredient);
        }
        SoloApi soloApi = SoloApi.getSharedInstance();
        String menuId = AppCache.getInstance().getMenuId();
        String itemId = String.valueOf(favoriteToMenuItem.getId());
        // The ingredient map is passed before the modifier map, matching the callback
        // constructor's argument order.
        soloApi.enqueue(((MenuApi)soloApi.service).getMenuItemsWithDetails(ApiHeaders.instance.getJsonHeaders(), menuId, itemId),
                new FavoriteItemCallback(favoritesPresenter, hashMap2, hashMap));
    }
}
