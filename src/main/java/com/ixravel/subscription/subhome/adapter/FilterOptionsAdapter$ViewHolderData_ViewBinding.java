/*
 * Binder that looks up the filter-option row's check button, name text and container by id in the
 * row view, casts each one to its field type and stores it on the holder.
 */
package com.ixravel.subscription.subhome.adapter;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.shawarmahouse.androidapp.R;

public class FilterOptionsAdapter$ViewHolderData_ViewBinding implements Unbinder {

    public FilterOptionsAdapter$ViewHolderData_ViewBinding(FilterOptionsAdapter$ViewHolderData target, View source) {
        // findRequiredView fails if an id is missing from the row layout, and castView fails on a
        // wrong view type; the quoted field names label those errors.
        target.checkBox = (ImageButton) Utils.castView(Utils.findRequiredView(source, R.id.item_check, "field 'checkBox'"), R.id.item_check, "field 'checkBox'", ImageButton.class);
        target.filterName = (AppCompatTextView) Utils.castView(Utils.findRequiredView(source, R.id.filter_name, "field 'filterName'"), R.id.filter_name, "field 'filterName'", AppCompatTextView.class);
        target.containerItem = (ConstraintLayout) Utils.castView(Utils.findRequiredView(source, R.id.item_container, "field 'containerItem'"), R.id.item_container, "field 'containerItem'", ConstraintLayout.class);
    }

    @Override
    public void unbind() {
    }
}
