/*
 * RecyclerView adapter that shows combo component items as cards, each sized to a third of the
 * screen width. Each bind sizes the card and image and writes the localized name. For selected
 * items it adds a colored HTML price and a check mark. It loads the image with Glide through
 * ComboItemImageListener and sets a CardDeleteListener on the card. Items come from a raw List and
 * are cast to ComponentModifierItem on each bind.
 */
package com.ixravel.menu.adapters;

import android.view.LayoutInflater;

import android.app.Activity;
import android.text.Html;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.data.AppCache;
import app.data.AppHelper;
import app.menu.MenuPresenter;

import app.util.PriceFormatter;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.shawarmahouse.androidapp.R;
import com.ixravel.solosdk.api.models.objects.ComponentModifierItem;
import com.ixravel.solosdk.api.models.objects.Translated;

import listeners.CardDeleteListener;

import java.util.ArrayList;
import java.util.List;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public final class ComboItemListAdapter extends RecyclerView.Adapter {

    public final Activity activity;
    /**
     * Holds ComponentModifierItem objects; because the list is raw, a wrong element type only
     * fails at the cast in onBindViewHolder.
     */
    public List items;
    public final MenuPresenter callback;
    public final int columns;

    public ComboItemListAdapter(Activity activity, ArrayList<ComponentModifierItem> items, MenuPresenter callback, int columns) {
        this.items = items;
        this.activity = activity;
        this.callback = callback;
        this.columns = columns;
    }

    /**
     * Picks the translation by tag, ignoring case: en-us gives English, fr gives French, and any
     * other tag, including an unknown one, falls back to Arabic. The language must be non-null.
     */
    public final String localizedName(String language, Translated translated) {
        return language.equalsIgnoreCase("en-us") ? translated.getEnglish() : (language.equalsIgnoreCase("fr") ? translated.getFrench() : translated.getArabic());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_common_item, parent, false);
        return new ComboItemListAdapter$ViewHolderData(view);
    }

    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {

        final ComboItemListAdapter$ViewHolderData holder = (ComboItemListAdapter$ViewHolderData) viewHolder;
        final ComponentModifierItem item = (ComponentModifierItem) this.items.get(position);

        DisplayMetrics metrics = new DisplayMetrics();
        if (this.activity != null) {
            try {
                this.activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Get the width
        final int width = (metrics.widthPixels - this.activity.getResources().getDimensionPixelSize(R.dimen.pixel_40)) / 3;
        // Example: with 1080 px of screen width and a dimension of 60 px, width is (1080 - 60) / 3
        // = 340 and height is 340 + 340 / 7 = 388, so each card is about one seventh taller than
        // it is wide.
        final int height = width + width / 7;

        ViewGroup.LayoutParams mainCardLayoutParams = holder.mainCard.getLayoutParams();
        mainCardLayoutParams.width = width;
        mainCardLayoutParams.height = height;

        ViewGroup.LayoutParams imageModifierItemLayoutParams = holder.imageModifierItem.getLayoutParams();
        imageModifierItemLayoutParams.width = width;
        // The image takes 60 percent of the card height, truncated: 388 * 0.6 = 232.8 gives 232.
        imageModifierItemLayoutParams.height = (int) ((double) height * 0.6);

        // Both branches set the label and the check mark, because holders are recycled and must
        // not keep the state of a previously bound item.
        if (item.selected) {
            String itemName;
            String priceText = "";
            // A zero price adds nothing, which leaves a trailing space after the name. Otherwise
            // the name gets a formatted price in parentheses with a plus sign, colored with
            // AppCache's main color, which Html.fromHtml turns into a colored span.
            if (item.price != 0.0) {
                StringBuilder builder = new StringBuilder("(<font color='").append(AppCache.getInstance().getColorMain()).append("'>+");
                builder.append((Object) PriceFormatter.formatPrice(item.price));
                builder.append("</font>)");
                priceText = builder.toString();
            }

            itemName = this.localizedName(AppHelper.getInstance().getStoredLanguageTag(), item.name) + " " + priceText;
            holder.mealSizeLabel.setText(Html.fromHtml(itemName), TextView.BufferType.SPANNABLE);
            holder.checkSelected.setVisibility(View.VISIBLE);
        } else {
            holder.mealSizeLabel.setText(this.localizedName(AppHelper.getInstance().getStoredLanguageTag(), item.name));
            holder.checkSelected.setVisibility(View.GONE);

        }

        // Null images and the default image skip the network and show the local placeholder, which
        // also replaces any image left over from a recycled item.
        if (item.image != null && !item.image.contains("default-image.png")) {
            String imageUrl = PriceFormatter.toCardImageUrl(item.image);
            Glide.with(this.activity).load(imageUrl).skipMemoryCache(false)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).transition(DrawableTransitionOptions.withCrossFade())
                    .placeholder(R.drawable.imagepicker_image_placeholder).error(R.drawable.imagepicker_image_placeholder)
                        .listener(new ComboItemImageListener(holder)).into(holder.imageModifierItem);
        } else {
            holder.imageModifierItem.setImageResource(R.drawable.imagepicker_image_placeholder);
        }

        // A new listener is set on each bind, carrying this adapter, the item and its bind-time
        // position.
        holder.mainCard.setOnClickListener(new CardDeleteListener(this, item, position, 1));
    }

    public int getItemCount() {
        return this.items.size();
    }
}
