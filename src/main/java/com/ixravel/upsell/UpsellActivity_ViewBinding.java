/*
 * Resolves each of the ten bound view fields of UpsellActivity from the given root view.
 * ButterKnife.bind in the activity reaches this constructor by finding the class named after the
 * target. Every lookup is required: a missing id or a view of the wrong type throws
 * IllegalStateException naming the field. Layout changes must therefore keep these ids and widget
 * types.
 */
package com.ixravel.upsell;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.google.android.material.button.MaterialButton;
import com.shawarmahouse.androidapp.R;

public class UpsellActivity_ViewBinding implements Unbinder {

    /**
     * The target's fields are package-private, so this class has to live in the same package. Each
     * assignment is an independent lookup, so their order does not matter.
     */
    public UpsellActivity_ViewBinding(UpsellActivity target, View source) {
        target.back = Utils.castView(Utils.findRequiredView(source, R.id.back, "field 'back'"), R.id.back, "field 'back'", MaterialButton.class);
        target.cart = Utils.castView(Utils.findRequiredView(source, R.id.cart, "field 'cart'"), R.id.cart, "field 'cart'", ConstraintLayout.class);
        // The title id comes from the koin library's R class rather than the app's, matching the
        // annotation on the activity field.
        target.title = Utils.castView(Utils.findRequiredView(source, org.koin.android.R.id.title, "field 'title'"), org.koin.android.R.id.title, "field 'title'", TextView.class);
        target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.upsell_list, "field 'recyclerView'"), R.id.upsell_list, "field 'recyclerView'", RecyclerView.class);
        target.upsellTitle = Utils.castView(Utils.findRequiredView(source, R.id.upsell_title, "field 'upsellTitle'"), R.id.upsell_title, "field 'upsellTitle'", AppCompatTextView.class);
        target.upsellSubTitle = Utils.castView(Utils.findRequiredView(source, R.id.upsell_sub_title, "field 'upsellSubTitle'"), R.id.upsell_sub_title, "field 'upsellSubTitle'", AppCompatTextView.class);
        target.placeOrder = Utils.castView(Utils.findRequiredView(source, R.id.place_order, "field 'placeOrder'"), R.id.place_order, "field 'placeOrder'", MaterialButton.class);
        target.totalLabel = Utils.castView(Utils.findRequiredView(source, R.id.total_label, "field 'totalLabel'"), R.id.total_label, "field 'totalLabel'", TextView.class);
        target.total = Utils.castView(Utils.findRequiredView(source, R.id.total_price, "field 'total'"), R.id.total_price, "field 'total'", TextView.class);
        target.vat = Utils.castView(Utils.findRequiredView(source, R.id.total_vat_label, "field 'vat'"), R.id.total_vat_label, "field 'vat'", TextView.class);
    }

    /**
     * Nothing is released on unbind, so the target keeps its view references after this call.
     */
    @Override
    public void unbind() {
    }
}
