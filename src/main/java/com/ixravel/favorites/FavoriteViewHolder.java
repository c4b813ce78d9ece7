/*
 * Holds the views of one favorite row, bound by ButterKnife from the item layout, and applies
 * fonts and the translated add-to-bag label when it is built. The adapter and the click listeners
 * read its package-private view fields and its presenter directly. Calls made through the
 * FavoritesView interface have no effect on a holder, except setupFonts and setupTranslations. A
 * static helper starts removal of a favorite from the server.
 */
package com.ixravel.favorites;

import app.data.SecurePrefs;

import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import api.CustomerApi;

import app.api.ApiHeaders;

import app.api2.SoloApi;

import app.data.AppCache;

import app.database.dao.MenuItemDao;

import butterknife.BindView;
import com.shawarmahouse.androidapp.R;
import butterknife.ButterKnife;

import com.ixravel.base.BaseActivity;
import com.ixravel.solosdk.api.models.objects.Favorite;
import com.ixravel.solosdk.api.models.objects.MenuItem;
import com.ixravel.views.SlantedTextView;

import java.util.ArrayList;
import java.util.HashMap;

import app.favorites.FavoritesPresenter;
import app.favorites.FavoritesPresenterContract;
import app.favorites.FavoritesView;
import app.favorites.RemoveFavoriteCallback;

public class FavoriteViewHolder extends RecyclerView.ViewHolder implements FavoritesView {
    @BindView
    (R.id.add_to_bag)
    AppCompatButton add;

    @BindView
    (R.id.item_description)
    TextView extras;

    @BindView
    (R.id.favorite_card)
    FrameLayout favoriteCard;

    @BindView
    (R.id.favorite_container)
    RelativeLayout favoriteContainer;

    @BindView
    (R.id.favorite_icon)
    ImageView favoriteIcon;

    @BindView
    (R.id.image_item)
    ImageView image;

    @BindView
    (R.id.item_name)
    TextView name;

    @BindView
    (R.id.item_price)
    TextView price;

    @BindView
    (R.id.progress)
    ProgressBar progress;

    @BindView
    (R.id.stvSoldout)
    SlantedTextView stvSoldout;

    @BindView
    (R.id.discount_indicator)
    ImageView discountIndicator;

    /**
     * Shared with the listeners: AddToBagClickListener and removeFavorite both cast it to
     * FavoritesPresenter, so it must be that class at run time.
     */
    public final FavoritesPresenterContract presenter;

    @BindView
    (R.id.old_price)
    TextView oldPrice;

    public FavoriteViewHolder(final FavoritesPresenterContract presenter, View itemView) {
        super(itemView);

        // Binding must come before setupFonts and setupTranslations, which use the bound name,
        // price and add views; called earlier, they would hit null fields.
        ButterKnife.bind(this, itemView);

        this.presenter = presenter;
        setupFonts();
        setupTranslations();
    }

    @Override
    public void setupFonts() {
        name.setTypeface(MenuItemDao.getSemiboldTypeface());
        price.setTypeface(MenuItemDao.getSemiboldTypeface());
    }

    @Override
    public void setupViews() {

    }

    @Override
    public void setupTranslations() {
        // Falls back to the English label when the key has no translation.
        add.setText(AppCache.getInstance().translateOrDefault("add_to_bag", "Add to Bag"));
    }

    /**
     * Starts removal of a favorite. The holder's context is cast to BaseActivity to show the
     * loading dialog, so the row must live in such an activity. The icon is greyed at once, before
     * the server answers. The request sends the stored customer's id and the favorite's item id,
     * and RemoveFavoriteCallback gets the presenter and the favorite to handle the result.
     */
    public static void removeFavorite(FavoriteViewHolder holder, Favorite favorite) {
        BaseActivity activity = (BaseActivity) holder.itemView.getContext();
        activity.showLoadingDialog();
        holder.favoriteIcon.setColorFilter(Color.parseColor("#DEDEDE")); // light gray
        FavoritesPresenter fp = ((FavoritesPresenter)holder.presenter);
        // A product API instance is created for each call here, unlike the shared instance used
        // when adding to the bag.
        SoloApi soloApi = SoloApi.createProductApi();
        soloApi.enqueue(((CustomerApi)soloApi.service).removeFavoriteItem(ApiHeaders.instance.getJsonHeaders(), SecurePrefs.getInstance().getCustomer().getId(), favorite.getItemId()),
                new RemoveFavoriteCallback(fp, favorite));
    }

    @Override
    public void setPresenter(Object presenter) {
        FavoritesPresenterContract contract = (FavoritesPresenterContract) presenter;
    }

    @Override
    public void hideLoadingDialog() {

    }

    @Override
    public void showLoadingDialog() {

    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void showError(String message) {

    }

    @Override
    public void showDialog(String title, String message) {

    }

    @Override
    public void logEvent(String event, HashMap params, String screen, double cartSubtotal) {

    }

    @Override
    public String translate(String itemId) {
        // Always null here, so a caller translating through this holder gets nothing.
        return null;
    }

    @Override
    public void bindItemImage(MenuItem menuItem, ImageView imageView) {

    }

    @Override
    public void showItems(ArrayList menuItems) {

    }

    @Override
    public void showFavorites(ArrayList favorites) {

    }

    @Override
    public void setCartExpiry() {

    }
}
