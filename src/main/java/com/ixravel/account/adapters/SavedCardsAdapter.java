/*
 * Shows a customer's saved cards read-only in item_payment_card rows, using the caller's list by
 * reference. Each bind sets only the last four digits and a brand icon after hiding the delete
 * button and the selection mark.
 */
package com.ixravel.account.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.shawarmahouse.androidapp.R;
import com.ixravel.solosdk.api.models.objects.CustomerCard;

import java.util.ArrayList;
import java.util.List;

public final class SavedCardsAdapter extends RecyclerView.Adapter {

    public final List cards;

    public SavedCardsAdapter(ArrayList cards) {
        this.cards = cards;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AccountSavedCardsAdapter$ViewHolderData holder1 = (AccountSavedCardsAdapter$ViewHolderData) holder;

        CustomerCard card = (CustomerCard) this.cards.get(position);

        // Both are hidden on every bind, so a row never offers delete or selection here.
        holder1.btnDelete.setVisibility(View.GONE);
        holder1.ivSelected.setVisibility(View.GONE);
        holder1.number.setText(card.getAttributes().getLast4Digits());

        int drawableResId;

        // Uses the same case-insensitive brand mapping as DeletableCardsAdapter: "visa" and
        // "mastercard" get their own icons, and null or any other brand gets the generic one.
        if (card.getAttributes().getBrand() != null) {

            if (card.getAttributes().getBrand().equalsIgnoreCase("visa")) {
                drawableResId = R.drawable.ic_card_visa;
            } else if (card.getAttributes().getBrand().equalsIgnoreCase("mastercard")) {
                drawableResId = R.drawable.ic_card_mastercard;
            } else {
                drawableResId = R.drawable.ic_saved_card;
            }
        } else {
            drawableResId = R.drawable.ic_saved_card;
        }
        holder1.ivCard.setImageResource(drawableResId);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i  /* unused */) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_payment_card, parent, false);
        return new AccountSavedCardsAdapter$ViewHolderData(view);
    }

    @Override
    public final int getItemCount() {
        return this.cards.size();
    }

}
