/*
 * RecyclerView adapter that serves two lists from one class: the constructor chosen fixes viewType
 * for the adapter's lifetime, and every later call switches on that field. In filter mode it
 * builds filter-option rows and binds each FilterOption's name, check icon and click listener; in
 * plan mode it builds SubHomeViewHolder rows that bind themselves from an Integer item. The list
 * is kept by reference, so callers that change it must notify the adapter.
 */
package com.ixravel.subscription.subhome.adapter;

import android.view.LayoutInflater;
import android.content.Context;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.shawarmahouse.androidapp.R;
import com.ixravel.subscription.subhome.viewholder.SubHomeViewHolder;

import java.util.ArrayList;
import java.util.List;

import callbacks.SubHomeItemListener;
import clicks.CardSelectListener;
import items.FilterOption;
import listeners.FilterOptionsListener;

public final class SubHomeAdapter extends RecyclerView.Adapter {

    public final List items;
    public final Context context;

    /**
     * Held as Object because it is a SubHomeItemListener in plan mode and a FilterOptionsListener
     * in filter mode; only the plan branch of onCreateViewHolder casts it.
     */
    public final Object callback;
    // 0: filter options list, 1: sub-home plan list
    public final int viewType;


    public SubHomeAdapter(FragmentActivity activity, SubHomeItemListener callback, ArrayList items) {
        this.viewType = 1;
        this.context = activity;
        this.callback = callback;
        this.items = items;
    }

    /**
     * Argument order tells the two constructors apart: list before listener selects filter mode
     * (0).
     */
    public SubHomeAdapter(FragmentActivity activity, ArrayList items, FilterOptionsListener callback) {
        this.viewType = 0;
        this.items = items;
        this.context = activity;
        this.callback = callback;
    }

    @Override
    public int getItemCount() {
        switch (this.viewType) {
            case 0:
                return this.items.size();
            default:
                return this.items.size();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The viewType parameter from RecyclerView is not read; the row kind comes from the field,
        // so all rows of one adapter share one layout.
        switch (this.viewType) {
            case 0:
                return new FilterOptionsAdapter$ViewHolderData(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_filter_option, parent, false));
            default:
                SubHomeItemListener itemListener = (SubHomeItemListener) this.callback;
                return new SubHomeViewHolder(this.context, itemListener, LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sub_home, parent, false));
        }
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {

        switch (this.viewType) {
            case 0:
                FilterOptionsAdapter$ViewHolderData holder = (FilterOptionsAdapter$ViewHolderData) viewHolder;
                FilterOption item = (FilterOption) this.items.get(position);
                holder.filterName.setText(item.name);
                if (item.selected) {
                    holder.checkBox.setImageResource(R.drawable.ic_checked_checkbox);
                } else {
                    holder.checkBox.setImageResource(R.drawable.ic_unchecked_checkbox_svg);
                }
                // The listener gets this adapter, the item and its position, plus the constant 8.
                holder.containerItem.setOnClickListener(new CardSelectListener(this, item, position, 8));
                break;
            default:
                SubHomeViewHolder subHomeViewHolder = (SubHomeViewHolder) viewHolder;
                if (this.items.size() != 0) {
                    subHomeViewHolder.bind((Integer) this.items.get(position));
                    break;
                }
                break;

        }
    }
}
