/*
 * Plan-list row that fills its card with fixed sample text rather than data from the item:
 * calories, days, a name whose meal-count suffix is colored with the app's primary color, a
 * description, a formatted price of 6000.0 and an order-type note. The Integer item is only handed
 * to the card's click listener, along with this holder.
 */
package com.ixravel.subscription.subhome.viewholder;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.datepicker.n_2;
import com.shawarmahouse.androidapp.R;

import utils.DeviceUtils;

import java.util.ArrayList;

import clicks.SwitchClickListener;
import app.util.PriceFormatter;
import items.SubHomeItemView;

import callbacks.SubHomeItemListener;

public class SubHomeViewHolder extends RecyclerView.ViewHolder implements SubHomeItemView {

    /**
     * The container id comes from another package's R class, not the app's, so the row layout must
     * contain a view with that id.
     */
    @BindView(company.tap.gosellapi.R.id.container)
    ConstraintLayout container;
    @BindView(R.id.item_image)
    ImageView itemImage;
    @BindView(R.id.item_avg_cal)
    AppCompatTextView averageCal;
    @BindView(R.id.item_days)
    AppCompatTextView days;
    @BindView(R.id.item_name)
    AppCompatTextView itemName;
    @BindView(R.id.item_price)
    AppCompatTextView itemPrice;
    @BindView(R.id.item_description)
    AppCompatTextView itemDescription;
    @BindView(R.id.item_order_type)
    AppCompatTextView itemOrderType;
    public final Context context;
    public final SubHomeItemListener listener;


    public SubHomeViewHolder(Context context, SubHomeItemListener listener, View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void setItems(ArrayList category) {

    }


    @Override
    public void bind(Integer menuItem) {

        averageCal.setText("3200 avg cal/meal");
        days.setText("20 days");
        String colorCode = DeviceUtils.getPrimaryColorHex(this.context);
        // The color hex from DeviceUtils goes into a font tag, and Html.fromHtml turns it into
        // styled text so only "(40 meals)" takes the primary color.
        String htmlStr = "Keto Breakfast and Lunch Plan Lite <font color=" + colorCode + ">(40 meals)</font>";
        itemName.setText(Html.fromHtml(htmlStr));
        String description = "2x meals per day  \u2022  4x weeks  \u2022  for 1x person";

        itemDescription.setText(description);

        itemPrice.setText(PriceFormatter.formatPrice(6000.0));

        container.setOnClickListener(new SwitchClickListener(14, this, menuItem));

        averageCal.setOnClickListener(new n_2(this, 20));

        itemOrderType.setText("Delivery and VAT are included");
    }

    @Override
    public void reset() {

    }

}
