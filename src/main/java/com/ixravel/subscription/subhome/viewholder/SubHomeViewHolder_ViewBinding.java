/*
 * Binder for the plan-list row: the constructor finds each of the eight annotated views by id in
 * the row view, casts it to the field's type and assigns it to the holder, failing if an id is
 * absent or a view has another type.
 */
package com.ixravel.subscription.subhome.viewholder;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.shawarmahouse.androidapp.R;

public class SubHomeViewHolder_ViewBinding implements Unbinder {

    /**
     * Assignment order differs from the field order in SubHomeViewHolder but has no effect, since
     * each lookup is independent.
     */
    public SubHomeViewHolder_ViewBinding(SubHomeViewHolder target, View source) {
        // The quoted string names the field in the error raised when the view is missing or
        // mistyped.
        target.itemImage = (ImageView) Utils.castView(Utils.findRequiredView(source, R.id.item_image, "field 'itemImage'"), R.id.item_image, "field 'itemImage'", ImageView.class);
        target.averageCal = (AppCompatTextView) Utils.castView(Utils.findRequiredView(source, R.id.item_avg_cal, "field 'averageCal'"), R.id.item_avg_cal, "field 'averageCal'", AppCompatTextView.class);
        target.days = (AppCompatTextView) Utils.castView(Utils.findRequiredView(source, R.id.item_days, "field 'days'"), R.id.item_days, "field 'days'", AppCompatTextView.class);
        target.itemName = (AppCompatTextView) Utils.castView(Utils.findRequiredView(source, R.id.item_name, "field 'itemName'"), R.id.item_name, "field 'itemName'", AppCompatTextView.class);
        target.itemPrice = (AppCompatTextView) Utils.castView(Utils.findRequiredView(source, R.id.item_price, "field 'itemPrice'"), R.id.item_price, "field 'itemPrice'", AppCompatTextView.class);
        target.itemDescription = (AppCompatTextView) Utils.castView(Utils.findRequiredView(source, R.id.item_description, "field 'itemDescription'"), R.id.item_description, "field 'itemDescription'", AppCompatTextView.class);
        target.itemOrderType = (AppCompatTextView) Utils.castView(Utils.findRequiredView(source, R.id.item_order_type, "field 'itemOrderType'"), R.id.item_order_type, "field 'itemOrderType'", AppCompatTextView.class);
        // Unlike the other seven lookups, this one uses the id from company.tap.gosellapi.R,
        // matching the @BindView on container.
        target.container = (ConstraintLayout) Utils.castView(Utils.findRequiredView(source, company.tap.gosellapi.R.id.container, "field 'container'"), company.tap.gosellapi.R.id.container, "field 'container'", ConstraintLayout.class);
    }

    /**
     * Nothing is released on unbind, so the target keeps its view references after this call.
     */
    @Override
    public void unbind() {
    }
}
