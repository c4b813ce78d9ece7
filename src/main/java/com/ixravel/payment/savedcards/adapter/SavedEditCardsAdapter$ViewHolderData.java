/*
 * Abstract row holder type with no views of its own, whose protected constructor passes no item
 * view.
 */
package com.ixravel.payment.savedcards.adapter;

import androidx.recyclerview.widget.RecyclerView;

public abstract class SavedEditCardsAdapter$ViewHolderData extends RecyclerView.ViewHolder {

    protected SavedEditCardsAdapter$ViewHolderData() {

        super(null);
    }

}
