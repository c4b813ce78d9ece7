/*
 * Looks up every widget of the order summary screen in an inflated view hierarchy and stores it in
 * the matching field of OrderSummaryActivity, so the activity can use the widgets without its own
 * lookups. Each lookup goes through ButterKnife's Utils: findRequiredView fetches the view by id
 * and fails when it is absent, then castView checks the view against the expected widget class
 * before the field is assigned. All the work happens in the constructor, so creating the binding
 * once fills every field, and unbind does nothing.
 */
package com.ixravel.summary;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.shawarmahouse.androidapp.R;

/**
 * Implements ButterKnife's Unbinder so a caller can hold the binding as an Unbinder, but releasing
 * it leaves every bound field as assigned.
 */
public class OrderSummaryActivity_ViewBinding implements Unbinder {
    /**
     * The view passed in must contain every listed id. The first missing id or wrong widget class
     * throws an IllegalStateException that names the field from its description string, and fields
     * assigned before that point keep their values.
     */
    public OrderSummaryActivity_ViewBinding(OrderSummaryActivity orderSummaryActivity, View view) {
        // Back and confirm must be MaterialButtons and cart must be a ConstraintLayout or a
        // subclass of it, or castView rejects them when the binding is created.
        orderSummaryActivity.back = (MaterialButton) Utils.castView(Utils.findRequiredView(view, R.id.back, "field 'back'"), R.id.back, "field 'back'", MaterialButton.class);
        orderSummaryActivity.cart = (ConstraintLayout) Utils.castView(Utils.findRequiredView(view, R.id.cart, "field 'cart'"), R.id.cart, "field 'cart'", ConstraintLayout.class);
        orderSummaryActivity.confirm = (MaterialButton) Utils.castView(Utils.findRequiredView(view, R.id.confirm, "field 'confirm'"), R.id.confirm, "field 'confirm'", MaterialButton.class);
        // The items list is checked against RecyclerView, so the layout entry must be that class
        // or a subclass of it.
        orderSummaryActivity.menuItemsRecyclerView = (RecyclerView) Utils.castView(Utils.findRequiredView(view, R.id.menu_items_recycler_view, "field 'menuItemsRecyclerView'"), R.id.menu_items_recycler_view, "field 'menuItemsRecyclerView'", RecyclerView.class);
        // Unlike every other lookup here, title takes its id from org.koin.android.R instead of
        // the app's R class, so the layout's title view must carry the id value defined there.
        orderSummaryActivity.title = (TextView) Utils.castView(Utils.findRequiredView(view, org.koin.android.R.id.title, "field 'title'"), org.koin.android.R.id.title, "field 'title'", TextView.class);
        // Section header labels for details, items, quantity and price are bound as plain
        // TextViews.
        orderSummaryActivity.detailsLabel = (TextView) Utils.castView(Utils.findRequiredView(view, R.id.details_label, "field 'detailsLabel'"), R.id.details_label, "field 'detailsLabel'", TextView.class);
        orderSummaryActivity.itemsLabel = (TextView) Utils.castView(Utils.findRequiredView(view, R.id.items_label, "field 'itemsLabel'"), R.id.items_label, "field 'itemsLabel'", TextView.class);
        orderSummaryActivity.itemsQuantityLabel = (TextView) Utils.castView(Utils.findRequiredView(view, R.id.items_quantity_label, "field 'itemsQuantityLabel'"), R.id.items_quantity_label, "field 'itemsQuantityLabel'", TextView.class);
        orderSummaryActivity.priceLabel = (TextView) Utils.castView(Utils.findRequiredView(view, R.id.price_label, "field 'priceLabel'"), R.id.price_label, "field 'priceLabel'", TextView.class);
        // The price breakdown is bound as label and value pairs: the label takes the id ending in
        // _label and the value takes the bare id, for example subtotal_label with subtotal and
        // tax_label with tax.
        orderSummaryActivity.subtotalLabel = (TextView) Utils.castView(Utils.findRequiredView(view, R.id.subtotal_label, "field 'subtotalLabel'"), R.id.subtotal_label, "field 'subtotalLabel'", TextView.class);
        orderSummaryActivity.subtotalText = (TextView) Utils.castView(Utils.findRequiredView(view, R.id.subtotal, "field 'subtotalText'"), R.id.subtotal, "field 'subtotalText'", TextView.class);
        orderSummaryActivity.discountLabel = (TextView) Utils.castView(Utils.findRequiredView(view, R.id.discount_label, "field 'discountLabel'"), R.id.discount_label, "field 'discountLabel'", TextView.class);
        orderSummaryActivity.discountText = (TextView) Utils.castView(Utils.findRequiredView(view, R.id.discount, "field 'discountText'"), R.id.discount, "field 'discountText'", TextView.class);
        orderSummaryActivity.deliveryLabel = (TextView) Utils.castView(Utils.findRequiredView(view, R.id.delivery_label, "field 'deliveryLabel'"), R.id.delivery_label, "field 'deliveryLabel'", TextView.class);
        orderSummaryActivity.deliveryText = (TextView) Utils.castView(Utils.findRequiredView(view, R.id.delivery, "field 'deliveryText'"), R.id.delivery, "field 'deliveryText'", TextView.class);
        orderSummaryActivity.taxLabel = (TextView) Utils.castView(Utils.findRequiredView(view, R.id.tax_label, "field 'taxLabel'"), R.id.tax_label, "field 'taxLabel'", TextView.class);
        orderSummaryActivity.tax = (TextView) Utils.castView(Utils.findRequiredView(view, R.id.tax, "field 'tax'"), R.id.tax, "field 'tax'", TextView.class);
        orderSummaryActivity.totalLabel = (TextView) Utils.castView(Utils.findRequiredView(view, R.id.total_label, "field 'totalLabel'"), R.id.total_label, "field 'totalLabel'", TextView.class);
        orderSummaryActivity.total = (TextView) Utils.castView(Utils.findRequiredView(view, R.id.total, "field 'total'"), R.id.total, "field 'total'", TextView.class);
        // Payment, branch and order type follow the same label and value pattern, with
        // paymentLabel bound as one more TextView next to the payment method pair.
        orderSummaryActivity.paymentLabel = (TextView) Utils.castView(Utils.findRequiredView(view, R.id.payment_label, "field 'paymentLabel'"), R.id.payment_label, "field 'paymentLabel'", TextView.class);
        orderSummaryActivity.paymentMethodLabel = (TextView) Utils.castView(Utils.findRequiredView(view, R.id.payment_method_label, "field 'paymentMethodLabel'"), R.id.payment_method_label, "field 'paymentMethodLabel'", TextView.class);
        orderSummaryActivity.paymentMethodText = (TextView) Utils.castView(Utils.findRequiredView(view, R.id.payment_method, "field 'paymentMethodText'"), R.id.payment_method, "field 'paymentMethodText'", TextView.class);
        orderSummaryActivity.branchLabel = (TextView) Utils.castView(Utils.findRequiredView(view, R.id.branch_label, "field 'branchLabel'"), R.id.branch_label, "field 'branchLabel'", TextView.class);
        orderSummaryActivity.branch = (TextView) Utils.castView(Utils.findRequiredView(view, R.id.branch, "field 'branch'"), R.id.branch, "field 'branch'", TextView.class);
        orderSummaryActivity.typeLabel = (TextView) Utils.castView(Utils.findRequiredView(view, R.id.type_label, "field 'typeLabel'"), R.id.type_label, "field 'typeLabel'", TextView.class);
        orderSummaryActivity.type = (TextView) Utils.castView(Utils.findRequiredView(view, R.id.type, "field 'type'"), R.id.type, "field 'type'", TextView.class);
        // schedLayout is checked against CardView rather than TextView, so a plain layout
        // container in that slot fails the castView check.
        orderSummaryActivity.schedLayout = (CardView) Utils.castView(Utils.findRequiredView(view, R.id.sched_layout, "field 'schedLayout'"), R.id.sched_layout, "field 'schedLayout'", CardView.class);
        orderSummaryActivity.schedLabel = (TextView) Utils.castView(Utils.findRequiredView(view, R.id.sched_label, "field 'schedLabel'"), R.id.sched_label, "field 'schedLabel'", TextView.class);
        orderSummaryActivity.scheduleText = (TextView) Utils.castView(Utils.findRequiredView(view, R.id.schedule, "field 'scheduleText'"), R.id.schedule, "field 'scheduleText'", TextView.class);
        // Each of vatLayout, deliveryLayout, discountLayout and redeemedPointsLayout must be a
        // LinearLayout; they are bound separately from the text views of their rows.
        orderSummaryActivity.vatLayout = (LinearLayout) Utils.castView(Utils.findRequiredView(view, R.id.vat_layout, "field 'vatLayout'"), R.id.vat_layout, "field 'vatLayout'", LinearLayout.class);
        orderSummaryActivity.deliveryLayout = (LinearLayout) Utils.castView(Utils.findRequiredView(view, R.id.delivery_layout, "field 'deliveryLayout'"), R.id.delivery_layout, "field 'deliveryLayout'", LinearLayout.class);
        orderSummaryActivity.discountLayout = (LinearLayout) Utils.castView(Utils.findRequiredView(view, R.id.discount_layout, "field 'discountLayout'"), R.id.discount_layout, "field 'discountLayout'", LinearLayout.class);
        orderSummaryActivity.redeemedPointsLayout = (LinearLayout) Utils.castView(Utils.findRequiredView(view, R.id.redeemed_points_layout, "field 'redeemedPointsLayout'"), R.id.redeemed_points_layout, "field 'redeemedPointsLayout'", LinearLayout.class);
        orderSummaryActivity.redeemedPointsLabel = (TextView) Utils.castView(Utils.findRequiredView(view, R.id.redeemed_points_label, "field 'redeemedPointsLabel'"), R.id.redeemed_points_label, "field 'redeemedPointsLabel'", TextView.class);
        orderSummaryActivity.redeemedPoints = (TextView) Utils.castView(Utils.findRequiredView(view, R.id.redeemed_points, "field 'redeemedPoints'"), R.id.redeemed_points, "field 'redeemedPoints'", TextView.class);
        // The earn points card and the table number card are checked against MaterialCardView,
        // which extends CardView, so a plain androidx CardView in either slot fails the cast.
        orderSummaryActivity.vEarnPointsCard = (MaterialCardView) Utils.castView(Utils.findRequiredView(view, R.id.v_earn_points_card, "field 'vEarnPointsCard'"), R.id.v_earn_points_card, "field 'vEarnPointsCard'", MaterialCardView.class);
        orderSummaryActivity.tvPoints = (TextView) Utils.castView(Utils.findRequiredView(view, R.id.tv_points, "field 'tvPoints'"), R.id.tv_points, "field 'tvPoints'", TextView.class);
        orderSummaryActivity.tableNumberLayout = (MaterialCardView) Utils.castView(Utils.findRequiredView(view, R.id.table_number_layout, "field 'tableNumberLayout'"), R.id.table_number_layout, "field 'tableNumberLayout'", MaterialCardView.class);
        orderSummaryActivity.tableNumberLabel = (TextView) Utils.castView(Utils.findRequiredView(view, R.id.table_number_label, "field 'tableNumberLabel'"), R.id.table_number_label, "field 'tableNumberLabel'", TextView.class);
        orderSummaryActivity.tableNumber = (TextView) Utils.castView(Utils.findRequiredView(view, R.id.table_number, "field 'tableNumber'"), R.id.table_number, "field 'tableNumber'", TextView.class);
    }

    /**
     * The body is empty, so the activity's fields still reference their views after unbind is
     * called.
     */
    @Override
    public void unbind() {
    }
}
