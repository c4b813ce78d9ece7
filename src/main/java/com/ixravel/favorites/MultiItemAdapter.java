/*
 * Serves three lists from one RecyclerView adapter, chosen by the viewType passed at construction.
 * A value of 0 shows favorites from a FavoritesPresenter, 1 shows cart items from a
 * CheckoutPresenter, and any other value shows upsell items from an UpsellPresenter. The same
 * value picks the row layout and holder, the list size and the binding, so dataSource must be the
 * matching presenter type or the casts fail. Only favorite rows are bound here in detail; order
 * summary and upsell rows are handed to their holder or presenter.
 */
package com.ixravel.favorites;

import android.view.LayoutInflater;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.SpannedString;
import android.text.TextUtils;
import android.text.style.StrikethroughSpan;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;


import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.shawarmahouse.androidapp.R;
import com.ixravel.database.AppDatabase;
import com.ixravel.database.entities.MenuItemDb;
import com.ixravel.solosdk.api.models.objects.Favorite;
import com.ixravel.solosdk.api.models.objects.FavoriteModifier;
import com.ixravel.solosdk.api.models.objects.MenuItem;
import com.ixravel.summary.OrderSummaryMenuItemViewHolder;
import com.ixravel.upsell.UpsellPresenter;
import com.ixravel.upsell.UpsellViewHolder;
import com.ixravel.views.SlantedTextView;

import java.util.ArrayList;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import app.util2.GsonProvider;

import app.favorites.FavoritesPresenter;
import app.favorites.FavoritesPresenterContract;

import app.ui.BasePresenter;

import app.checkout.CheckoutPresenter;
import app.checkout.OrderView;

import app.data.AppCache;
import app.data.AppHelper;

import app.upsell.UpsellBaseView;

import config.AppConfig;

import app.util.PriceFormatter;

import clicks.SwitchClickListener;

public final class MultiItemAdapter extends RecyclerView.Adapter {
    public final BasePresenter dataSource;

    /**
     * Fixed for each adapter instance; the int view type that RecyclerView passes to
     * onCreateViewHolder is not read.
     */
    public final int viewType;

    public MultiItemAdapter(BasePresenter dataSource, int viewType) {
        this.viewType = viewType;
        this.dataSource = dataSource;
    }

    @Override
    public final int getItemCount() {
        int viewType = this.viewType;
        BasePresenter dataSource = this.dataSource;
        switch (viewType) {
            case 0:
                FavoritesPresenter fp = (FavoritesPresenter) dataSource;
                // Once the presenter reports loaded, the filtered list is counted instead of the
                // full one.
                return (fp.loaded ? fp.filteredFavorites : fp.favorites).size();
            case 1:
                return ((CheckoutPresenter) (OrderView) dataSource).cartItems.size();
            default:
                return ((UpsellPresenter) (UpsellBaseView) dataSource).items.size();
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        int viewType = this.viewType;
        BasePresenter dataSource = this.dataSource;
        switch (viewType) {
            case 0: {
                FavoriteViewHolder holder = (FavoriteViewHolder) viewHolder;
                FavoritesPresenter presenter = (FavoritesPresenter) (FavoritesPresenterContract) dataSource;
                ArrayList arrayList = new ArrayList();
                AppDatabase database = AppDatabase.getInstance();
                // Uses the same list choice as getItemCount, so position indexes whichever list
                // was counted.
                Favorite favorite = (Favorite) (presenter.loaded ? presenter.filteredFavorites.get(position) : presenter.favorites.get(position));
                String itemId = favorite.getAttributes().getItemId();
                String json;
                // For this app key the item data comes from the view instead of the local database
                if (AppConfig.getAppId().equalsIgnoreCase("7r2JXuzIgSExC2ln")) {
                    json = presenter.view.translate(itemId);
                } else {
                    String id = AppCache.getInstance().getApplication().getId();
                    MenuItemDb menuItemDb = database.menuItemDao().findByApplicationAndId(id, itemId);
                    // A missing database row becomes an empty string, which sends the bind to the
                    // not-available branch below.
                    json = menuItemDb != null ? menuItemDb.data : "";
                }
                // Null or empty JSON means the item can't be shown: the row is left unbound, the
                // presenter price is reset to zero and an error is shown.
                if (json != null && !json.isEmpty()) {
                    try {
                        MenuItem menuItem = GsonProvider.createGson().fromJson(json, MenuItem.class);
                        // The parsed item, list price and store id are written onto the shared
                        // presenter, so they hold values from the last row bound, not from this
                        // row later.
                        presenter.menuItem = menuItem;
                        arrayList.addAll(menuItem.getOutOfStockLocations());
                        presenter.price = presenter.menuItem.getListPrice();
                        // Without an order store, storeId keeps whatever value an earlier bind
                        // left.
                        if (AppCache.getInstance().getOrderStore() != null) {
                            presenter.storeId = AppCache.getInstance().getOrderStore().getId();
                        }
                        // The store price is shown as the current price. The list price is struck
                        // through when above zero: a store price of 8.00 with a list price of
                        // 10.00 shows 8.00 beside a struck 10.00, while a list price of 0 hides
                        // both the old price and the discount marker.
                        double price = presenter.menuItem.getPrice(presenter.storeId);
                        double listPrice = presenter.price;
                        holder.favoriteIcon.setColorFilter(Color.parseColor("#F22424"));
                        holder.favoriteContainer.setOnClickListener(new SwitchClickListener(4, holder, favorite));
                        String imageUri = favorite.getAttributes().getImageUri();
                        // A null URI, the text "null", an empty string, or any URI naming
                        // default-image.png all resolve to the same default image address.
                        if (imageUri != null && !imageUri.equalsIgnoreCase("null") && !imageUri.isEmpty()) {
                            if (imageUri.toLowerCase().contains("default-image.png")) {
                                imageUri = "https://cdn.menu-platform.example/system/default-image.png";
                            }
                        } else {
                            imageUri = "https://cdn.menu-platform.example/system/default-image.png";
                        }
                        // ImageLoadListener hides the progress bar and then shows or hides the
                        // image view, depending on whether the load succeeds.
                        Glide.with(holder.itemView.getContext()).load(imageUri).skipMemoryCache(false).diskCacheStrategy(DiskCacheStrategy.ALL).transition(DrawableTransitionOptions.withCrossFade()).listener(new ImageLoadListener(holder)).into(holder.image);
                        holder.name.setText(favorite.getAttributes().getName());
                        holder.price.setText(PriceFormatter.formatPrice(price));
                        if (AppHelper.getInstance().isArabic()) {
                            // The banner mode follows the app language: 0 when Arabic, 1
                            // otherwise.
                            holder.stvSoldout.setMode(0);
                        } else {
                            holder.stvSoldout.setMode(1);
                        }
                        if (listPrice > 0.0d) {
                            SpannedString oldPriceText = PriceFormatter.formatPriceSpanned(presenter.price);
                            SpannableString spannableString = new SpannableString(oldPriceText);
                            spannableString.setSpan(new StrikethroughSpan(), 0, oldPriceText.length(), 0);
                            holder.oldPrice.setText(spannableString);
                            holder.oldPrice.setVisibility(View.VISIBLE);
                            holder.discountIndicator.setVisibility(View.VISIBLE);
                        } else {
                            holder.oldPrice.setText(null);
                            holder.oldPrice.setVisibility(View.GONE);
                            holder.discountIndicator.setVisibility(View.GONE);
                        }
                        // Sold out applies only when a current store id exists and is among the
                        // item's out-of-stock locations. The else branch restores the banner, the
                        // tint and the button, because a recycled holder may still carry a
                        // sold-out row's state.
                        if (AppCache.getStoreId() != null && arrayList.contains(AppCache.getStoreId())) {
                            SlantedTextView slantedTextView = holder.stvSoldout;
                            slantedTextView.text = AppCache.getInstance().translateOrDefault("sold_out", "SOLD OUT");
                            slantedTextView.postInvalidate();
                            holder.stvSoldout.setVisibility(View.VISIBLE);
                            holder.image.setColorFilter(ContextCompat.getColor(holder.image.getContext(), R.color.soldout));
                            holder.add.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(holder.add.getContext(), R.color.disabled_tint)));
                            holder.add.setEnabled(false);
                        } else{
                            holder.stvSoldout.setVisibility(View.GONE);
                            holder.image.clearColorFilter();
                            holder.add.setBackgroundTintList(null);
                            holder.add.setBackgroundResource(R.drawable.background_add_to_bag);
                            holder.add.setEnabled(true);
                        }
                        // Menu-only mode swaps in the disabled background but doesn't disable the
                        // button, so a tap still reaches AddToBagClickListener, which shows the
                        // menu-only notice.
                        if (AppCache.getInstance().getApplication().getAttributes().getMenuOnly()) {
                            holder.add.setBackgroundResource(R.drawable.background_add_to_bag_disabled);
                        } else if (AppCache.getStoreId() != null && !arrayList.contains(AppCache.getStoreId())) {
                            holder.add.setBackgroundResource(R.drawable.background_add_to_bag);
                        }
                        holder.add.setOnClickListener(new AddToBagClickListener(holder, favorite));
                        StringBuilder sb = new StringBuilder();
                        // Joins non-empty modifier names with commas; names "Garlic", "" and
                        // "Pickles" give "Garlic, Pickles".
                        for (FavoriteModifier favoriteModifier : favorite.getAttributes().getModifiers()) {
                            if (!favoriteModifier.getName().isEmpty()) {
                                if (!TextUtils.isEmpty(sb)) {
                                    sb.append(", ");
                                }
                                sb.append(favoriteModifier.getName());
                            }
                        }
                        holder.extras.setText(sb);
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }
                } else {
                    presenter.price = 0.0d;
                    presenter.view.showError(AppCache.getInstance().translate("item_no_longer_available"));
                }
                break;
            }
            case 1:
                ((OrderSummaryMenuItemViewHolder) viewHolder).bindMenuItem((MenuItem) ((CheckoutPresenter) (OrderView) dataSource).cartItems.get(position));
                break;
            default: {
                UpsellViewHolder holder = (UpsellViewHolder) viewHolder;
                UpsellPresenter presenter = (UpsellPresenter) (UpsellBaseView) dataSource;
                // Upsell binding is left entirely to the presenter, by position.
                presenter.bindItem(position, holder);
                break;
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        int viewType = this.viewType;
        BasePresenter dataSource = this.dataSource;
        switch (viewType) {
            case 0:
                // Each branch inflates the layout for its holder type without attaching it to the
                // parent, as RecyclerView requires.
                return new FavoriteViewHolder((FavoritesPresenterContract)dataSource, LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_favorite, viewGroup, false));
            case 1:
                return new OrderSummaryMenuItemViewHolder((OrderView)dataSource, LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_order_menu_summary, viewGroup, false));
            default:
                return new UpsellViewHolder((UpsellBaseView)dataSource, LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_upsell_new, viewGroup, false));
        }
    }
}
