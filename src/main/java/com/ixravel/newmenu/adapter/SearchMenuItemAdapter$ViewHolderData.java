/*
 * Abstract row holder type with a protected no-argument constructor for subclasses.
 */
package com.ixravel.newmenu.adapter;

import androidx.recyclerview.widget.RecyclerView;

public abstract class SearchMenuItemAdapter$ViewHolderData extends RecyclerView.ViewHolder {

    protected SearchMenuItemAdapter$ViewHolderData() {
        super(null);
    }
}
