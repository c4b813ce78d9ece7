package com.ixravel.upsell;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.ViewBinder;

import butterknife.Unbinder;

import com.google.android.material.card.MaterialCardView;

import company.tap.gosellapi.R;

/**
 * Binds each UpsellViewHolder field to its view inside one row by id and checks its type.
 */
public class UpsellViewHolder_ViewBinding implements Unbinder {

    /**
     * The imported R here is the gosellapi one, so only container uses it unqualified. The app's
     * own ids are written with the full package name, and image uses the koin R class.
     */
    public UpsellViewHolder_ViewBinding(UpsellViewHolder target, View source) {
        // Every view is required; a row layout without one of these ids, or with a view of another
        // class, fails while the holder is being built.
        target.container = ViewBinder.castView(ViewBinder.findRequiredView(R.id.container, source, "field 'container'"),
                R.id.container, "field 'container'", MaterialCardView.class);
        target.mainInner = ViewBinder.castView(ViewBinder.findRequiredView(com.shawarmahouse.androidapp.R.id.inner_main, source, "field 'mainInner'"),
                com.shawarmahouse.androidapp.R.id.inner_main, "field 'mainInner'", ConstraintLayout.class);
        target.plus = ViewBinder.castView(ViewBinder.findRequiredView(com.shawarmahouse.androidapp.R.id.plus, source, "field 'plus'"),
                com.shawarmahouse.androidapp.R.id.plus, "field 'plus'", FrameLayout.class);
        target.minus = ViewBinder.castView(ViewBinder.findRequiredView(com.shawarmahouse.androidapp.R.id.minus, source, "field 'minus'"),
                com.shawarmahouse.androidapp.R.id.minus, "field 'minus'", FrameLayout.class);
        target.image = ViewBinder.castView(ViewBinder.findRequiredView(org.koin.android.R.id.image, source, "field 'image'"),
                org.koin.android.R.id.image, "field 'image'", ImageView.class);
        target.quantity = ViewBinder.castView(ViewBinder.findRequiredView(com.shawarmahouse.androidapp.R.id.quantity, source, "field 'quantity'"),
                com.shawarmahouse.androidapp.R.id.quantity, "field 'quantity'", TextView.class);
        target.name = ViewBinder.castView(ViewBinder.findRequiredView(com.shawarmahouse.androidapp.R.id.name, source, "field 'name'"),
                com.shawarmahouse.androidapp.R.id.name, "field 'name'", TextView.class);
        // The price field binds to total_price, the same id name the activity uses for its total,
        // so rows and the screen must keep separate layouts.
        target.price = ViewBinder.castView(ViewBinder.findRequiredView(com.shawarmahouse.androidapp.R.id.total_price, source, "field 'price'"),
                com.shawarmahouse.androidapp.R.id.total_price, "field 'price'", TextView.class);
        target.oldPrice = ViewBinder.castView(ViewBinder.findRequiredView(com.shawarmahouse.androidapp.R.id.old_price, source, "field 'oldPrice'"),
                com.shawarmahouse.androidapp.R.id.old_price, "field 'oldPrice'", TextView.class);
        target.discountIndicator = ViewBinder.castView(ViewBinder.findRequiredView(com.shawarmahouse.androidapp.R.id.discount_indicator, source, "field 'discountIndicator'"),
                com.shawarmahouse.androidapp.R.id.discount_indicator, "field 'discountIndicator'", ImageView.class);
        target.quantityLayout = ViewBinder.castView(ViewBinder.findRequiredView(com.shawarmahouse.androidapp.R.id.quantity_layout, source, "field 'quantityLayout'"),
                com.shawarmahouse.androidapp.R.id.quantity_layout, "field 'quantityLayout'", FrameLayout.class);
    }
}
