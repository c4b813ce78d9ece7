/*
 * View holder for one modifier group row: group name, selection counter, selection hint,
 * free-modifier note and a nested list of the group's modifiers, all filled by ButterKnife in the
 * constructor.
 */
package com.ixravel.menu.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.shawarmahouse.androidapp.R;

public class ComboModifiersGroupListAdapter$ViewHolderData extends RecyclerView.ViewHolder{
    @BindView
    (R.id.name)
    TextView name;
    @BindView
    (R.id.minimum_maximum)
    TextView minimumMaximum;
    @BindView
    (R.id.select)
    TextView select;
    @BindView
    (R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView
    (R.id.free)
    TextView free;



    public ComboModifiersGroupListAdapter$ViewHolderData(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }
}
