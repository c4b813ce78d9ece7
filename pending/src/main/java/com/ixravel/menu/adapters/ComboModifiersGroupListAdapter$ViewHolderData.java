package com.ixravel.menu.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

public class ComboModifiersGroupListAdapter$ViewHolderData extends RecyclerView.ViewHolder{
    @BindView
    TextView name;
    @BindView
    TextView minimumMaximum;
    @BindView
    TextView select;
    @BindView
    RecyclerView recyclerView;
    @BindView
    TextView free;



    /**
     * Binds the five views on construction; the adapter assumes none of them is null.
     */
    public ComboModifiersGroupListAdapter$ViewHolderData(View view) {
        super(view);
        ButterKnife.a(view, this);
    }
}
