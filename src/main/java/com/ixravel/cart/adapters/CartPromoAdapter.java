/*
 * Lists promotion campaigns as selectable cards in the cart. For each row it outlines the selected
 * position, shows a price label only for "item" promotions, and either blocks clicks behind an
 * ineligible overlay or attaches a CardSelectListener. Images load through Glide, and
 * PromoImageLoadListener switches between the image and the progress views when a load ends. The
 * list and the selected position are public and are read on every bind.
 */
package com.ixravel.cart.adapters;

import android.view.LayoutInflater;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.shawarmahouse.androidapp.R;
import com.ixravel.solosdk.api.models.objects.Campaign;

import java.util.ArrayList;
import java.util.List;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import rules.RuleChecker;

import app.data.AppCache;
import app.data.ConstantsHolder;

import promotions.PromoSelectionListener;

import clicks.CardSelectListener;

public final class CartPromoAdapter extends RecyclerView.Adapter  {
    public
    List campaigns;

    public final Context context;
    public final PromoSelectionListener listener;
    /**
     * Starts at -1, so no card is outlined until a position is chosen; onBindViewHolder compares
     * it with each row index.
     */
    public int selectedPosition;

    public CartPromoAdapter(FragmentActivity context, List campaigns, PromoSelectionListener listener) {
        this.selectedPosition = -1;
        this.campaigns = campaigns;
        this.context = context;
        this.listener = listener;
        new ArrayList<>();
    }

    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        // The cast holds because onCreateViewHolder, the only place holders are made here, always
        // creates this holder type.
        CartPromoAdapter$ViewHolderData view = (CartPromoAdapter$ViewHolderData) holder;
        Campaign campNew =
                (Campaign) campaigns.get(i);

        // Both branches set the stroke because holders are reused; without the reset, a recycled
        // card that had been selected would keep its outline.
        if (selectedPosition == i) {
            view.card.setStrokeWidth(2);
        } else {
            view.card.setStrokeWidth(0);
        }

        if (campNew.getPromotion() != null  && campNew.getPromotion().getAttributes().getType().equalsIgnoreCase("item")) {
            view.digitalPrice.setVisibility(View.VISIBLE);
            // A price of exactly zero shows the translated "free" text in upper case. Any other
            // price builds "+", the formatted price, a space and the upper-cased "only" text.
            if (((double) campNew.getPromotion().getAttributes().getItemPrice()) == 0.0d) {
                view.digitalPrice.setText(AppCache.getInstance().translateOrDefault("free", "FREE").toUpperCase());
            } else {
                view.digitalPrice.setText("+" + ConstantsHolder.defaultSize.formatPrice(campNew.getPromotion().getAttributes().getItemPrice(), false) + " " + AppCache.getInstance().translateOrDefault("only", "ONLY").toUpperCase());
            }
        } else {
            // The text is cleared as well as hidden, so a reused row shows no price left over from
            // an earlier campaign.
            view.digitalPrice.setText("");
            view.digitalPrice.setVisibility(View.INVISIBLE);
        }

        // Any one of three checks marks the card ineligible: the campaign is not eligible, it has
        // no promotion, or RuleChecker rejects the promotion's rules. The null check
        // short-circuits before the rules are read.
        if (!campNew.getAttributes().isEligible() || campNew.getPromotion() == null || !RuleChecker.isValid(campNew.getPromotion().getAttributes().getRules())) {
            view.ineligble.setText(AppCache.getInstance().translateOrDefault("ineligible", "Ineligible"));
            view.coverImage.setVisibility(View.VISIBLE);
            view.ineligble.setVisibility(View.VISIBLE);
            // Clearing the listener stops a recycled row from keeping the click handler of an
            // earlier eligible campaign.
            view.card.setOnClickListener(null);
        } else {
            view.coverImage.setVisibility(View.GONE);
            view.ineligble.setVisibility(View.GONE);
            view.card.setOnClickListener(new CardSelectListener(this, campNew, i, 1));
        }

        view.digitalName.setText(campNew.getAttributes().getName());
        String imageUri = campNew.getAttributes().getImageUri();
        // A null value, the literal text "null", an empty string or any URI containing
        // default-image.png all fall back to one default image address.
        if (imageUri == null || imageUri.equalsIgnoreCase("null") || imageUri.isEmpty() || imageUri.toLowerCase().contains("default-image.png")) {
            imageUri = "https://cdn.storefront.example/system/default-image.png";
        }
        Glide.with(context)
                .load(imageUri)
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .listener(new PromoImageLoadListener(view))
                .into(view.digitalImage);
    }

    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new CartPromoAdapter$ViewHolderData(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_digital_coupon, viewGroup, false));
    }

    public final int getItemCount() {
        List<Object> list = this.campaigns;
        // A null list counts as zero rows instead of throwing.
        return list != null ? list.size() : 0;
    }
}
