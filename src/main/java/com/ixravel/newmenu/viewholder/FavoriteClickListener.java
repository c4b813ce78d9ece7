/*
 * Handles a tap on the favorite heart of a favorite, popular or recent menu row, and each branch
 * first stores the item as the shared presenter's selectedItem. When the row's favoritesEnabled
 * flag is set, it shows the activity's loading dialog, flips the heart icon and tint to the state
 * the item will have once toggled, and calls toggleFavorite(false). When the flag is clear, the
 * favorite and recent rows save the category and item in AppCache and open SignInActivity with
 * favorite_home set, while the popular row does nothing more.
 */
package com.ixravel.newmenu.viewholder;

import app.menu.MenuPresenter;
import app.menu.MenuPresenter2;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.shawarmahouse.androidapp.R;
import com.ixravel.auth.views.SignInActivity;
import com.ixravel.main.MainActivity;
import com.ixravel.solosdk.api.models.objects.MenuCategory;
import com.ixravel.solosdk.api.models.objects.MenuItem;

import app.data.AppCache;

public final class FavoriteClickListener implements View.OnClickListener {

    /**
     * Row kind: 0 for MenuFavoriteViewHolder, 1 for MenuPopularViewHolder, and any other value for
     * MenuRecentViewHolder. This numbering differs from AddToBagClickListener's, and the value
     * must match the holder or the cast throws.
     */
    public final int type;
    public final RecyclerView.ViewHolder holder;
    public final MenuItem item;

    public FavoriteClickListener(RecyclerView.ViewHolder holder, MenuItem menuItem, int type) {
        this.type = type;
        this.holder = holder;
        this.item = menuItem;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                MenuFavoriteViewHolder favoriteHolder = (MenuFavoriteViewHolder) this.holder;
                MenuItem favoriteItem = this.item;
                MenuPresenter2 favoritePresenter = (MenuPresenter2) favoriteHolder.presenter;
                favoritePresenter.selectedItem = favoriteItem;
                MenuCategory category = favoritePresenter.findCategoryForItem(favoriteItem);
                boolean favoritesEnabled = favoriteHolder.favoritesEnabled;
                Context context = favoriteHolder.context;
                // A signed-out tap on a favorite row with no category found for the item does
                // nothing at all: no dialog and no sign-in screen.
                if (!favoritesEnabled) {
                    if (category != null) {
                        AppCache.getInstance().setFavoriteMenuCategory(category);
                        AppCache.getInstance().setFavoriteMenuItem(favoriteItem);
                        Intent intent = new Intent(context, (Class<?>) SignInActivity.class);
                        // favorite_home marks this sign-in as started from a favorite tap; the
                        // item and category were saved to AppCache just before.
                        intent.putExtra("favorite_home", true);
                        context.startActivity(intent);
                    }
                } else {
                    ((MainActivity) context).showLoadingDialog();
                    // The membership check reads the state before toggling. An item already in
                    // favorites gets the empty heart and #CCCCCC, and any other gets the filled
                    // heart and #F22424, so the icon shows the result ahead of the toggle.
                    boolean isFavorite = AppCache.getInstance().getFavorites().contains(favoriteItem.getId());
                    String color = "#CCCCCC";
                    ImageView favoriteIcon = favoriteHolder.favoriteIcon;
                    if (isFavorite) {
                        favoriteHolder.favoriteIcon.setImageResource(R.drawable.ic_heart_empty);
                    } else {
                        favoriteHolder.favoriteIcon.setImageResource(R.drawable.ic_heart);
                        color = "#F22424";
                    }
                    favoriteIcon.setColorFilter(Color.parseColor(color));
                    // The presenter is read again from the holder, giving the same object cast at
                    // the top of the branch. selectedItem already holds the item, since
                    // toggleFavorite is given no item of its own.
                    favoritePresenter = (MenuPresenter2) favoriteHolder.presenter;
                    favoritePresenter.toggleFavorite(false);
                }
                break;
            case 1:
                MenuPopularViewHolder popularHolder = (MenuPopularViewHolder) this.holder;
                MenuItem popularItem = this.item;
                ((MenuPresenter2) popularHolder.presenter).selectedItem = popularItem;
                // With favorites disabled, the popular row only records selectedItem and stops,
                // unlike the other two rows, which send the user to sign in.
                if (popularHolder.favoritesEnabled) {
                    ((MainActivity) popularHolder.context).showLoadingDialog();
                    boolean isPopularFavorite = AppCache.getInstance().getFavorites().contains(popularItem.getId());
                    String popularColor = "#CCCCCC";
                    ImageView popularIcon = popularHolder.favoriteIcon;
                    if (isPopularFavorite) {
                        popularHolder.favoriteIcon.setImageResource(R.drawable.ic_heart_empty);
                    } else {
                        popularHolder.favoriteIcon.setImageResource(R.drawable.ic_heart);
                        popularColor = "#F22424";
                    }
                    popularIcon.setColorFilter(Color.parseColor(popularColor));
                    MenuPresenter2 popularPresenter = (MenuPresenter2) popularHolder.presenter;
                    popularPresenter.selectedItem = popularItem;
                    popularPresenter.toggleFavorite(false);
                }
                break;
            default:
                MenuRecentViewHolder recentHolder = (MenuRecentViewHolder) this.holder;
                MenuItem recentItem = this.item;
                ((MenuPresenter2) recentHolder.presenter).selectedItem = recentItem;
                boolean recentFavoritesEnabled = recentHolder.favoritesEnabled;
                Context recentContext = recentHolder.context;
                MenuPresenter recentPresenter = recentHolder.presenter;
                // The recent row redirects even with no category, saving the category found for
                // the item, which may be null.
                if (!recentFavoritesEnabled) {
                    AppCache.getInstance().setFavoriteMenuCategory(((MenuPresenter2) recentPresenter).findCategoryForItem(recentItem));
                    // selectedItem was set to recentItem just above, so this stores the tapped
                    // item.
                    AppCache.getInstance().setFavoriteMenuItem(((MenuPresenter2) recentPresenter).selectedItem);
                    Intent recentIntent = new Intent(recentContext, (Class<?>) SignInActivity.class);
                    recentIntent.putExtra("favorite_home", true);
                    recentContext.startActivity(recentIntent);
                } else {
                    ((MainActivity) recentContext).showLoadingDialog();
                    boolean isRecentFavorite = AppCache.getInstance().getFavorites().contains(recentItem.getId());
                    String recentColor = "#CCCCCC";
                    ImageView recentIcon = recentHolder.favoriteIcon;
                    if (isRecentFavorite) {
                        recentHolder.favoriteIcon.setImageResource(R.drawable.ic_heart_empty);
                    } else {
                        recentHolder.favoriteIcon.setImageResource(R.drawable.ic_heart);
                        recentColor = "#F22424";
                    }
                    recentIcon.setColorFilter(Color.parseColor(recentColor));
                    ((MenuPresenter2) recentPresenter).toggleFavorite(false);
                }
                break;
        }
    }
}
