/*
 * Shows menu categories as cards in a RecyclerView, one tab_category row per list entry. Each bind
 * resolves the category's image address and loads it with Glide through an ImageLoadListener of
 * kind 0. That listener hides the row's shimmer loader once the load ends. The bind also sets the
 * name for the stored language tag and attaches a CardSelectListener of kind 5 carrying this
 * adapter, the category and its position.
 */
package com.ixravel.newmenu.adapter;

import android.view.LayoutInflater;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.data.AppHelper;

import clicks.CardSelectListener;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.shawarmahouse.androidapp.R;
import com.ixravel.base.BaseActivity;
import com.ixravel.newmenu.views.NewMenuHomePageFragment;
import com.ixravel.solosdk.api.models.objects.MenuCategory;

import app.util.PriceFormatter;

import java.util.List;

public final class HomeMenuCategoryAdapter extends RecyclerView.Adapter {



    /**
     * Untyped list whose entries must all be MenuCategory, because onBindViewHolder casts each
     * one.
     */
    public List categories;

    public HomeMenuCategoryAdapter(BaseActivity context, List categories, NewMenuHomePageFragment callback) {
        this.categories = categories;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.tab_category, parent, false);
        return new NewHomeMenuAdapter$ViewHolderData(view);
    }

    @Override
    public int getItemCount() {
        return this.categories.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder vh, int position) {
        NewHomeMenuAdapter$ViewHolderData holder = (NewHomeMenuAdapter$ViewHolderData) vh;

        MenuCategory menuCategory = (MenuCategory) this.categories.get(position);

        String image = menuCategory.getImage();

        // Falls back to the fixed default image when the value is null, the text "null" in any
        // case, empty, or already contains default-image.png. Any other value is converted by
        // PriceFormatter.toCardImageUrl.
        if (image != null && !image.equalsIgnoreCase("null") && !image.isEmpty() && !image.toLowerCase().contains("default-image.png")) {
            image = PriceFormatter.toCardImageUrl(image);
        } else {
            image = "https://cdn.menu-assets.example/system/default-image.png";
        }

        // Memory and disk caching both stay on. The listener hides the loader on both success and
        // failure, and centerCrop fills the card.
        Glide.with(context).load(image).skipMemoryCache(false).diskCacheStrategy(DiskCacheStrategy.ALL).apply(RequestOptions.centerCropTransform()).listener(new ImageLoadListener(holder, 0)).into(holder.itemImage);

        holder.itemName.setText(menuCategory.getName(AppHelper.getInstance().getStoredLanguageTag()));

        holder.mainItem.setOnClickListener(new CardSelectListener(this,menuCategory,position,5));

    }

    public final NewMenuHomePageFragment callback;

    /**
     * Glide requests are tied to this context rather than to the row view.
     */
    public final Context context;


}
