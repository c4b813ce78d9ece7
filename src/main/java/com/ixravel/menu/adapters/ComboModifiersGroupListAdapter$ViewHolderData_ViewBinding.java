/*
 * View binding for the modifier group holder, which ButterKnife.bind finds through its class name.
 * The constructor assigns each of the five holder fields from the item view by id.
 */
package com.ixravel.menu.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.shawarmahouse.androidapp.R;

public class ComboModifiersGroupListAdapter$ViewHolderData_ViewBinding implements Unbinder {
    /**
     * Every lookup is required and type-checked, so the layout must hold all five ids with
     * matching view types: TextView for the labels and RecyclerView for the list. Otherwise
     * binding throws and names the failing field.
     */
    public ComboModifiersGroupListAdapter$ViewHolderData_ViewBinding(final ComboModifiersGroupListAdapter$ViewHolderData viewHolderData, View view) {
        viewHolderData.name = (TextView) Utils.castView(Utils.findRequiredView(view, R.id.name, "field 'name'"), R.id.name, "field 'name'", TextView.class);
        viewHolderData.minimumMaximum = (TextView) Utils.castView(Utils.findRequiredView(view, R.id.minimum_maximum, "field 'minimumMaximum'"), R.id.minimum_maximum, "field 'minimumMaximum'", TextView.class);
        viewHolderData.select = (TextView) Utils.castView(Utils.findRequiredView(view, R.id.select, "field 'select'"), R.id.select, "field 'select'", TextView.class);
        viewHolderData.recyclerView = (RecyclerView) Utils.castView(Utils.findRequiredView(view, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        viewHolderData.free = (TextView) Utils.castView(Utils.findRequiredView(view, R.id.free, "field 'free'"), R.id.free, "field 'free'", TextView.class);
    }

    /**
     * Nothing is released on unbind, so the target keeps its view references after this call.
     */
    @Override
    public void unbind() {
    }
}
