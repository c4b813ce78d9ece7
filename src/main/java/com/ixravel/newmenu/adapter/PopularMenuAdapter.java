/*
 * Binds a list of menu items to item_menu_view_all cards. Each bind sets the image, the price and
 * a struck-through list price, the name and the favorite heart. It also installs three listeners:
 * a SwitchClickListener of kind 8 on the card, an AddToCartClickListener of kind 1 on the add
 * button, and a FavoriteClickListener on the heart. Those listeners read this adapter's context,
 * favoritesEnabled and listener fields, and cast listener to MenuPresenter2.
 */
package com.ixravel.newmenu.adapter;

import android.view.LayoutInflater;
import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.SpannedString;
import android.text.style.StrikethroughSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.shawarmahouse.androidapp.R;
import com.ixravel.main.MainActivity;
import com.ixravel.solosdk.api.models.objects.MenuItem;

import app.data.AppCache;

import app.data.SecurePrefs;

import app.util.PriceFormatter;

import clicks.SwitchClickListener;

import java.util.ArrayList;
import java.util.List;

import app.menu.MenuPresenter;
import app.menu.MenuPresenter2;

public final class PopularMenuAdapter extends RecyclerView.Adapter {
    public final Context context;
    /**
     * Set once in the constructor from whether SecurePrefs holds a customer, and fixed for the
     * adapter's life. It decides both whether hearts are shown and which path
     * FavoriteClickListener takes.
     */
    public final boolean favoritesEnabled;
    public final List<MenuItem> items;
    /**
     * Declared as MenuPresenter but always assigned a MenuPresenter2 by the constructor, which the
     * click listeners cast it back to.
     */
    public final MenuPresenter listener;

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public PopularMenuAdapter(MainActivity context, ArrayList<MenuItem> arrayList, MenuPresenter2 menuPresenter) {
        this.items = arrayList;
        this.context = context;
        this.listener = menuPresenter;
        this.favoritesEnabled = SecurePrefs.getInstance().hasCustomer();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_menu_view_all, viewGroup, false);
        return new PopularMenuItemAdapter$ViewHolderData(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        PopularMenuItemAdapter$ViewHolderData holder = (PopularMenuItemAdapter$ViewHolderData) viewHolder;
        MenuItem menuItem = this.items.get(i);
        holder.container.setOnClickListener(new SwitchClickListener(8, this, menuItem));
        String image = menuItem.getAttributes().getImage();
        // Same image rule as the category cards: null, "null", empty or a default-image.png value
        // uses the fixed default address.
        if (image != null && !image.equalsIgnoreCase("null") && !image.isEmpty() && !image.toLowerCase().contains("default-image.png")) {
            image = PriceFormatter.toCardImageUrl(image);
        } else {
            image = "https://cdn.menu-assets.example/system/default-image.png";
        }
        // A positive list price is shown with a strikethrough span from 0 to the string's length,
        // covering every character. A value of 0 or less hides the old price view with 8 (GONE),
        // so recycled rows do not keep an earlier item's text.
        if (menuItem.getAttributes().getListPrice() > 0.0) {
            String formatPrice = PriceFormatter.formatPrice(menuItem.getListPrice());
            SpannableString spannableString = new SpannableString(formatPrice);
            spannableString.setSpan(new StrikethroughSpan(), 0, formatPrice.length(), 0);
            holder.oldPrice.setText(spannableString);
            holder.oldPrice.setVisibility(0);
        } else {
            holder.oldPrice.setVisibility(8);
        }
        // centerInside keeps the whole item image inside the view, unlike the category cards'
        // centerCrop. Listener kind 1 makes ImageLoadListener treat the holder as this row type.
        Glide.with(this.context).load(image).skipMemoryCache(false).diskCacheStrategy(DiskCacheStrategy.ALL).apply(RequestOptions.centerInsideTransform()).listener(new ImageLoadListener(holder, 1)).into(holder.image);
        // Price for the cached store ID. The same value is displayed and captured by the
        // add-to-cart listener, so a tap forwards exactly the price shown.
        double price = menuItem.getAttributes().getPrice(AppCache.getStoreId());
        holder.price.setText(PriceFormatter.formatPrice(price));
        holder.addToBag.setOnClickListener(new AddToCartClickListener(this, holder, menuItem, price, 1));
        holder.name.setText(menuItem.getAttributes().getName());
        View favoriteCard = holder.favoriteCard;
        boolean favoritesEnabled = this.favoritesEnabled;
        // The heart card is shown (0) only when favorites are enabled and the item is not a combo;
        // otherwise it is hidden (8).
        favoriteCard.setVisibility(favoritesEnabled && !menuItem.isCombo ? 0 : 8);
        ImageView favoriteIcon;
        String color;
        // With favorites disabled, the empty heart is set even for cached favorites. Because both
        // branches set icon and tint, a recycled holder cannot keep the previous item's heart.
        if (favoritesEnabled && AppCache.getInstance().getFavorites().contains(menuItem.getId())) {
            holder.favoriteIcon.setImageResource(R.drawable.ic_heart);
            favoriteIcon = holder.favoriteIcon;
            color = "#F22424";
        } else {
            holder.favoriteIcon.setImageResource(R.drawable.ic_heart_empty);
            favoriteIcon = holder.favoriteIcon;
            color = "#CCCCCC";
        }
        favoriteIcon.setColorFilter(Color.parseColor(color));
        holder.favoriteContainer.setOnClickListener(new FavoriteClickListener(this, menuItem, holder));
        // Set on every bind so each recycled holder shows the bottom buttons and a card stroke
        // width of 1.
        holder.menuItemBottomButtons.setVisibility(0);
        holder.container.setStrokeWidth(1);
    }
}
