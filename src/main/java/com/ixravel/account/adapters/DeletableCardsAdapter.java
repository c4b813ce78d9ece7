/*
 * Lists a customer's saved cards with a delete button on each row, using the item_payment_card
 * layout. The list is held by reference, so getItemCount and onBindViewHolder see whatever the
 * caller's list currently holds. Each delete tap goes to a CardSelectListener built with this
 * adapter, the card and its position.
 */
package com.ixravel.account.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.shawarmahouse.androidapp.R;
import com.ixravel.solosdk.api.models.objects.CustomerCard;

import clicks.CardSelectListener;
import com.ixravel.account.views.EditProfileActivity;

import java.util.ArrayList;
import java.util.List;

public final class DeletableCardsAdapter extends RecyclerView.Adapter {

    public final List cards;
    public final EditProfileActivity listener;

    public DeletableCardsAdapter(ArrayList cards, EditProfileActivity listener) {
        this.cards = cards;
        this.listener = listener;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AccountDeleteSavedCardsAdapter$ViewHolderData holder1 = (AccountDeleteSavedCardsAdapter$ViewHolderData) holder;

        CustomerCard card = (CustomerCard) this.cards.get(position);
        // A reused holder may carry old state, so each bind shows delete, hides the selection mark
        // and clears the row click.
        holder1.btnDelete.setVisibility(View.VISIBLE);
        holder1.ivSelected.setVisibility(View.GONE);
        holder1.main.setOnClickListener(null);

        // A new listener on every bind replaces the one left from the row's previous card.
        holder1.btnDelete.setOnClickListener(new CardSelectListener(this, card, position, 0));

        holder1.number.setText(card.getAttributes().getLast4Digits());

        int drawableResId;

        // The brand match ignores case: "VISA" or "visa" gives the Visa icon and "MasterCard"
        // gives the Mastercard icon. A null or any other brand gets the generic saved-card icon.
        if (card.getAttributes().getBrand() != null) {
            if (card.getAttributes().getBrand().equalsIgnoreCase("visa")) {
                drawableResId = R.drawable.ic_card_visa;
            } else if (card.getAttributes().getBrand().equalsIgnoreCase("mastercard")) {
                drawableResId = R.drawable.ic_card_mastercard;
            }  else {
                drawableResId = R.drawable.ic_saved_card;
            }
        } else {
            drawableResId = R.drawable.ic_saved_card;
        }

        holder1.ivCard.setImageResource(drawableResId);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AccountDeleteSavedCardsAdapter$ViewHolderData(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_payment_card, parent, false));
    }

    @Override
    public final int getItemCount() {
        return this.cards.size();
    }

}
