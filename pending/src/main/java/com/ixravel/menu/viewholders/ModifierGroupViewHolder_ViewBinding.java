package com.ixravel.menu.viewholders;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import bindings.ViewUtils;

import butterknife.Unbinder;

import com.shawarmahouse.androidapp.R;

/**
 * Assigns each bound field of ModifierGroupViewHolder by finding its view id in the row view and
 * casting it to the field's type; a missing id or wrong type fails at bind time.
 */
public class ModifierGroupViewHolder_ViewBinding implements Unbinder {
    public ModifierGroupViewHolder_ViewBinding(ModifierGroupViewHolder modifierGroupViewHolder, View view) {
        modifierGroupViewHolder.nameContainer = (LinearLayout) ViewUtils.castView(ViewUtils.findView(R.id.name_minimum_maximum_container, view, "field 'nameContainer'"), R.id.name_minimum_maximum_container, "field 'nameContainer'", LinearLayout.class);
        modifierGroupViewHolder.name = (TextView) ViewUtils.castView(ViewUtils.findView(R.id.name, view, "field 'name'"), R.id.name, "field 'name'", TextView.class);
        modifierGroupViewHolder.minimumMaximum = (TextView) ViewUtils.castView(ViewUtils.findView(R.id.minimum_maximum, view, "field 'minimumMaximum'"), R.id.minimum_maximum, "field 'minimumMaximum'", TextView.class);
        modifierGroupViewHolder.select = (TextView) ViewUtils.castView(ViewUtils.findView(R.id.select, view, "field 'select'"), R.id.select, "field 'select'", TextView.class);
        modifierGroupViewHolder.free = (TextView) ViewUtils.castView(ViewUtils.findView(R.id.free, view, "field 'free'"), R.id.free, "field 'free'", TextView.class);
        modifierGroupViewHolder.recyclerView = (RecyclerView) ViewUtils.castView(ViewUtils.findView(R.id.recycler_view, view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
    }
}
