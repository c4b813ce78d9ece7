package com.ixravel.payment.savedcards.adapter;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.shawarmahouse.androidapp.R;

public class SavedEditCardsAdapter$ViewHolderData_ViewBinding implements Unbinder
{
    public SavedEditCardsAdapter$ViewHolderData_ViewBinding(SavedEditCardsAdapter$ViewHolderData aViewHolderData, View aView)
    {
        final ImageView ivCardField = (ImageView) Utils.castView(Utils.findRequiredView(aView, R.id.iv_card, "field 'ivCard'"), R.id.iv_card, "field 'ivCard'", ImageView.class);

        // Always throws after the lookup, so this binding never completes.
        throw null;
    }

    /**
     * Nothing is released on unbind, so the target keeps its view references after this call.
     */
    @Override
    public void unbind() {
    }
}
