/*
 * Resolves the eleven bound views of UpsellViewHolder from the row's view, each through a required
 * lookup and a typed cast. The file imports the payment library's R, so the unqualified
 * R.id.container refers to that library's id. The image id comes from koin's R, and every other id
 * is written out against the app's R class. A missing id or a mismatched widget type throws
 * IllegalStateException naming the field, so the row layout must keep each of these ids with the
 * listed types.
 */
package com.ixravel.upsell;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.google.android.material.card.MaterialCardView;

import company.tap.gosellapi.R;

public class UpsellViewHolder_ViewBinding implements Unbinder {

    /**
     * Runs when the holder's constructor calls ButterKnife.bind with the item view, so all eleven
     * fields are set before setupFonts touches quantity, name and price.
     */
    public UpsellViewHolder_ViewBinding(UpsellViewHolder target, View source) {
        target.container = Utils.castView(Utils.findRequiredView(source, R.id.container, "field 'container'"),
                R.id.container, "field 'container'", MaterialCardView.class);
        target.mainInner = Utils.castView(Utils.findRequiredView(source, com.shawarmahouse.androidapp.R.id.inner_main, "field 'mainInner'"),
                com.shawarmahouse.androidapp.R.id.inner_main, "field 'mainInner'", ConstraintLayout.class);
        target.plus = Utils.castView(Utils.findRequiredView(source, com.shawarmahouse.androidapp.R.id.plus, "field 'plus'"),
                com.shawarmahouse.androidapp.R.id.plus, "field 'plus'", FrameLayout.class);
        target.minus = Utils.castView(Utils.findRequiredView(source, com.shawarmahouse.androidapp.R.id.minus, "field 'minus'"),
                com.shawarmahouse.androidapp.R.id.minus, "field 'minus'", FrameLayout.class);
        target.image = Utils.castView(Utils.findRequiredView(source, org.koin.android.R.id.image, "field 'image'"),
                org.koin.android.R.id.image, "field 'image'", ImageView.class);
        target.quantity = Utils.castView(Utils.findRequiredView(source, com.shawarmahouse.androidapp.R.id.quantity, "field 'quantity'"),
                com.shawarmahouse.androidapp.R.id.quantity, "field 'quantity'", TextView.class);
        target.name = Utils.castView(Utils.findRequiredView(source, com.shawarmahouse.androidapp.R.id.name, "field 'name'"),
                com.shawarmahouse.androidapp.R.id.name, "field 'name'", TextView.class);
        // price uses the same total_price id that the activity binds as its total. Here it is
        // looked up only inside this row's view, so each row gets its own price view.
        target.price = Utils.castView(Utils.findRequiredView(source, com.shawarmahouse.androidapp.R.id.total_price, "field 'price'"),
                com.shawarmahouse.androidapp.R.id.total_price, "field 'price'", TextView.class);
        target.oldPrice = Utils.castView(Utils.findRequiredView(source, com.shawarmahouse.androidapp.R.id.old_price, "field 'oldPrice'"),
                com.shawarmahouse.androidapp.R.id.old_price, "field 'oldPrice'", TextView.class);
        target.discountIndicator = Utils.castView(Utils.findRequiredView(source, com.shawarmahouse.androidapp.R.id.discount_indicator, "field 'discountIndicator'"),
                com.shawarmahouse.androidapp.R.id.discount_indicator, "field 'discountIndicator'", ImageView.class);
        target.quantityLayout = Utils.castView(Utils.findRequiredView(source, com.shawarmahouse.androidapp.R.id.quantity_layout, "field 'quantityLayout'"),
                com.shawarmahouse.androidapp.R.id.quantity_layout, "field 'quantityLayout'", FrameLayout.class);
    }

    /**
     * Nothing is released on unbind, so the target keeps its view references after this call.
     */
    @Override
    public void unbind() {
    }
}
