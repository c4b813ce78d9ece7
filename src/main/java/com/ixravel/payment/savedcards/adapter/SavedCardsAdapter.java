/*
 * Shows the customer's saved cards in a RecyclerView, one row per list entry, each with its last
 * four digits and a brand icon. The selectionMode flag switches every row between two states: a
 * visible delete button, or a clickable row with a check mark on the card whose id matches
 * selectedCardId. Clicks go to CardSelectListener objects built from this adapter, the card, its
 * position and an action code. The flags are public and the adapter sends no change notice, so
 * rows show a change only after they are rebound.
 */
package com.ixravel.payment.savedcards.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.shawarmahouse.androidapp.R;
import com.ixravel.solosdk.api.models.objects.CustomerCard;

import java.util.List;

import listeners.CardActionListener;
import clicks.CardSelectListener;

public final class SavedCardsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final CardActionListener listener;
    /**
     * Raw list: each element is cast to CustomerCard when bound, so an element of any other type
     * fails there.
     */
    public final List cards;
    public String selectedCardId = "";
    public boolean selectionMode;

    public SavedCardsAdapter(List cards, CardActionListener lis) {
        this.cards = cards;
        this.listener = lis;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SavedCardsAdapter$ViewHolderData aHolder = (SavedCardsAdapter$ViewHolderData) holder;

        CustomerCard card = (CustomerCard) cards.get(position);

        // Both listeners are set or cleared on every bind because holders are reused, so a
        // recycled row never keeps the other mode's click handler.
        if (selectionMode) {
            aHolder.btnDelete.setVisibility(View.VISIBLE);
            aHolder.ivSelected.setVisibility(View.GONE);
            aHolder.main.setOnClickListener(null);
            aHolder.btnDelete.setOnClickListener(new CardSelectListener(this, card, position, 2));
        } else {
            aHolder.btnDelete.setVisibility(View.GONE);
            aHolder.btnDelete.setOnClickListener(null);
            aHolder.main.setOnClickListener(new CardSelectListener(this, card, position, 6));

            // The id match ignores case.
            if (card.id.equalsIgnoreCase(selectedCardId))
                aHolder.ivSelected.setVisibility(View.VISIBLE);
            else
                aHolder.ivSelected.setVisibility(View.GONE);
        }

        aHolder.number.setText(card.getAttributes().getLast4Digits());

        int cardIcon;
        // Brand names are compared ignoring case, so "VISA" also gets the Visa icon; any other or
        // null brand gets the generic card icon.
        if ("visa".equalsIgnoreCase(card.getAttributes().getBrand())) {
            cardIcon = R.drawable.ic_card_visa;
        } else if ("mastercard".equalsIgnoreCase(card.getAttributes().getBrand())) {
            cardIcon = R.drawable.ic_card_mastercard;
        } else
            cardIcon = R.drawable.ic_saved_card;

        aHolder.ivCard.setImageResource(cardIcon);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_payment_card, parent, false);
        return new SavedCardsAdapter$ViewHolderData(itemView);
    }

    @Override
    public final int getItemCount() {
        return cards.size();
    }
}
