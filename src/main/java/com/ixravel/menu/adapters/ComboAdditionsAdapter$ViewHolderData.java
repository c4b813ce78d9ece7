/*
 * Abstract RecyclerView view holder whose only constructor passes a null item view to its
 * superclass.
 */
package com.ixravel.menu.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ComboAdditionsAdapter$ViewHolderData extends RecyclerView.ViewHolder {

    protected ComboAdditionsAdapter$ViewHolderData() {
        super((View) null);
    }
}
