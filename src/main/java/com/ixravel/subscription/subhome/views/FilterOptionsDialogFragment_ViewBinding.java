/*
 * Binder for the filter dialog: its constructor finds the seven annotated views by id in the
 * fragment's layout, casts each to its field type and stores it on the fragment, failing on a
 * missing id or a wrong type.
 */
package com.ixravel.subscription.subhome.views;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import company.tap.gosellapi.R;

public class FilterOptionsDialogFragment_ViewBinding implements Unbinder {

    public FilterOptionsDialogFragment_ViewBinding(FilterOptionsDialogFragment target, View source) {
        // This file imports company.tap.gosellapi.R, so the bare R.id.container here is that
        // package's id, as the @BindView on container also uses.
        target.container = (ConstraintLayout) Utils.castView(Utils.findRequiredView(source, R.id.container, "field 'container'"), R.id.container, "field 'container'", ConstraintLayout.class);
        // The remaining ids are written with the full com.shawarmahouse.androidapp.R name because
        // the short R already refers to the other class.
        target.card = (CardView) Utils.castView(Utils.findRequiredView(source, com.shawarmahouse.androidapp.R.id.category_image_card, "field 'card'"), com.shawarmahouse.androidapp.R.id.category_image_card, "field 'card'", CardView.class);
        target.apply = (AppCompatTextView) Utils.castView(Utils.findRequiredView(source, com.shawarmahouse.androidapp.R.id.apply, "field 'apply'"), com.shawarmahouse.androidapp.R.id.apply, "field 'apply'", AppCompatTextView.class);
        // filtersList must be bound before onViewCreated sets its layout manager and adapter; this
        // constructor runs during ButterKnife.bind in onCreateView.
        target.filtersList = (RecyclerView) Utils.castView(Utils.findRequiredView(source, com.shawarmahouse.androidapp.R.id.list_filters, "field 'filtersList'"), com.shawarmahouse.androidapp.R.id.list_filters, "field 'filtersList'", RecyclerView.class);
        target.showFollowing = (AppCompatTextView) Utils.castView(Utils.findRequiredView(source, com.shawarmahouse.androidapp.R.id.show_following, "field 'showFollowing'"), com.shawarmahouse.androidapp.R.id.show_following, "field 'showFollowing'", AppCompatTextView.class);
        target.listLayout = (CardView) Utils.castView(Utils.findRequiredView(source, com.shawarmahouse.androidapp.R.id.list_layout, "field 'listLayout'"), com.shawarmahouse.androidapp.R.id.list_layout, "field 'listLayout'", CardView.class);
        target.polygon = (ImageView) Utils.castView(Utils.findRequiredView(source, com.shawarmahouse.androidapp.R.id.polygon, "field 'polygon'"), com.shawarmahouse.androidapp.R.id.polygon, "field 'polygon'", ImageView.class);
    }

    /**
     * Nothing is released on unbind, so the target keeps its view references after this call.
     */
    @Override
    public void unbind() {
    }
}
