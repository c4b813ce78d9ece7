/*
 * Wires every view field of ModifierGroupViewHolder to its view in the group layout.
 * ButterKnife.bind(this, v) in the holder's constructor creates this class; unbind is empty.
 */
package com.ixravel.menu.viewholders;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.shawarmahouse.androidapp.R;

public class ModifierGroupViewHolder_ViewBinding implements Unbinder {
    /**
     * Each id is looked up in the given view and cast to the field's type; a missing id or a wrong
     * view class throws, and the quoted names are used only in those error messages.
     */
    public ModifierGroupViewHolder_ViewBinding(ModifierGroupViewHolder modifierGroupViewHolder, View view) {
        modifierGroupViewHolder.nameContainer = (LinearLayout) Utils.castView(Utils.findRequiredView(view, R.id.name_minimum_maximum_container, "field 'nameContainer'"), R.id.name_minimum_maximum_container, "field 'nameContainer'", LinearLayout.class);
        modifierGroupViewHolder.name = (TextView) Utils.castView(Utils.findRequiredView(view, R.id.name, "field 'name'"), R.id.name, "field 'name'", TextView.class);
        modifierGroupViewHolder.minimumMaximum = (TextView) Utils.castView(Utils.findRequiredView(view, R.id.minimum_maximum, "field 'minimumMaximum'"), R.id.minimum_maximum, "field 'minimumMaximum'", TextView.class);
        modifierGroupViewHolder.select = (TextView) Utils.castView(Utils.findRequiredView(view, R.id.select, "field 'select'"), R.id.select, "field 'select'", TextView.class);
        modifierGroupViewHolder.free = (TextView) Utils.castView(Utils.findRequiredView(view, R.id.free, "field 'free'"), R.id.free, "field 'free'", TextView.class);
        modifierGroupViewHolder.recyclerView = (RecyclerView) Utils.castView(Utils.findRequiredView(view, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    }

    /**
     * Leaves the holder's fields in place; nothing is released.
     */
    @Override
    public void unbind() {
    }
}
