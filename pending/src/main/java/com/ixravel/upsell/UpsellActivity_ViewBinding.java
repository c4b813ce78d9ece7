package com.ixravel.upsell;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import binding.ViewBinder;

import butterknife.Unbinder;

import com.google.android.material.button.MaterialButton;
import com.shawarmahouse.androidapp.R;

/**
 * Binds each field of UpsellActivity to its view in the given source by id and checks its type.
 */
public class UpsellActivity_ViewBinding implements Unbinder {

    /**
     * Every view is required, so a missing id or a view of the wrong class fails here instead of
     * at first use.
     */
    public UpsellActivity_ViewBinding(UpsellActivity target, View source) {
        // The back and place order buttons are bound here, but their click listeners are set later
        // in setupViews.
        target.back = ViewBinder.castView(ViewBinder.findRequiredView(R.id.back, source, "field 'back'"), R.id.back, "field 'back'", MaterialButton.class);
        target.cart = ViewBinder.castView(ViewBinder.findRequiredView(R.id.cart, source, "field 'cart'"), R.id.cart, "field 'cart'", ConstraintLayout.class);
        // The title id comes from another library's R class, so the layout must use that same id.
        target.title = ViewBinder.castView(ViewBinder.findRequiredView(org.koin.android.R.id.title, source, "field 'title'"), org.koin.android.R.id.title, "field 'title'", TextView.class);
        target.recyclerView = ViewBinder.castView(ViewBinder.findRequiredView(R.id.upsell_list, source, "field 'recyclerView'"), R.id.upsell_list, "field 'recyclerView'", RecyclerView.class);
        target.upsellTitle = ViewBinder.castView(ViewBinder.findRequiredView(R.id.upsell_title, source, "field 'upsellTitle'"), R.id.upsell_title, "field 'upsellTitle'", AppCompatTextView.class);
        target.upsellSubTitle = ViewBinder.castView(ViewBinder.findRequiredView(R.id.upsell_sub_title, source, "field 'upsellSubTitle'"), R.id.upsell_sub_title, "field 'upsellSubTitle'", AppCompatTextView.class);
        target.placeOrder = ViewBinder.castView(ViewBinder.findRequiredView(R.id.place_order, source, "field 'placeOrder'"), R.id.place_order, "field 'placeOrder'", MaterialButton.class);
        target.totalLabel = ViewBinder.castView(ViewBinder.findRequiredView(R.id.total_label, source, "field 'totalLabel'"), R.id.total_label, "field 'totalLabel'", TextView.class);
        target.total = ViewBinder.castView(ViewBinder.findRequiredView(R.id.total_price, source, "field 'total'"), R.id.total_price, "field 'total'", TextView.class);
        target.vat = ViewBinder.castView(ViewBinder.findRequiredView(R.id.total_vat_label, source, "field 'vat'"), R.id.total_vat_label, "field 'vat'", TextView.class);
    }
}
