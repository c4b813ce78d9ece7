package com.ixravel.summary;

import a3.ViewBinder;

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
 * Binds each view of the order summary screen to its field on the activity. Every lookup is
 * required, so the layout must contain all of these ids with matching view types or binding fails
 * at construction time.
 */
public class OrderSummaryActivity_ViewBinding implements Unbinder {
    /**
     * The activity fields are assigned directly, so they must not be private. The view is the root
     * that every id is looked up under.
     */
    public OrderSummaryActivity_ViewBinding(OrderSummaryActivity orderSummaryActivity, View view) {
        // Each line looks the id up under the root, then casts it to the field's type. The quoted
        // field name goes into the failure message for a missing id or a wrong type.
        orderSummaryActivity.back = (MaterialButton) ViewBinder.castView(ViewBinder.findRequiredView(R.id.back, view, "field 'back'"), R.id.back, "field 'back'", MaterialButton.class);
        orderSummaryActivity.cart = (ConstraintLayout) ViewBinder.castView(ViewBinder.findRequiredView(R.id.cart, view, "field 'cart'"), R.id.cart, "field 'cart'", ConstraintLayout.class);
        orderSummaryActivity.confirm = (MaterialButton) ViewBinder.castView(ViewBinder.findRequiredView(R.id.confirm, view, "field 'confirm'"), R.id.confirm, "field 'confirm'", MaterialButton.class);
        orderSummaryActivity.menuItemsRecyclerView = (RecyclerView) ViewBinder.castView(ViewBinder.findRequiredView(R.id.menu_items_recycler_view, view, "field 'menuItemsRecyclerView'"), R.id.menu_items_recycler_view, "field 'menuItemsRecyclerView'", RecyclerView.class);
        // This id comes from the org.koin.android R class, not the app's own R. The view in the
        // layout must carry that same id value.
        orderSummaryActivity.title = (TextView) ViewBinder.castView(ViewBinder.findRequiredView(org.koin.android.R.id.title, view, "field 'title'"), org.koin.android.R.id.title, "field 'title'", TextView.class);
        orderSummaryActivity.detailsLabel = (TextView) ViewBinder.castView(ViewBinder.findRequiredView(R.id.details_label, view, "field 'detailsLabel'"), R.id.details_label, "field 'detailsLabel'", TextView.class);
        orderSummaryActivity.itemsLabel = (TextView) ViewBinder.castView(ViewBinder.findRequiredView(R.id.items_label, view, "field 'itemsLabel'"), R.id.items_label, "field 'itemsLabel'", TextView.class);
        orderSummaryActivity.itemsQuantityLabel = (TextView) ViewBinder.castView(ViewBinder.findRequiredView(R.id.items_quantity_label, view, "field 'itemsQuantityLabel'"), R.id.items_quantity_label, "field 'itemsQuantityLabel'", TextView.class);
        orderSummaryActivity.priceLabel = (TextView) ViewBinder.castView(ViewBinder.findRequiredView(R.id.price_label, view, "field 'priceLabel'"), R.id.price_label, "field 'priceLabel'", TextView.class);
        orderSummaryActivity.subtotalLabel = (TextView) ViewBinder.castView(ViewBinder.findRequiredView(R.id.subtotal_label, view, "field 'subtotalLabel'"), R.id.subtotal_label, "field 'subtotalLabel'", TextView.class);
        orderSummaryActivity.subtotalText = (TextView) ViewBinder.castView(ViewBinder.findRequiredView(R.id.subtotal, view, "field 'subtotalText'"), R.id.subtotal, "field 'subtotalText'", TextView.class);
        orderSummaryActivity.discountLabel = (TextView) ViewBinder.castView(ViewBinder.findRequiredView(R.id.discount_label, view, "field 'discountLabel'"), R.id.discount_label, "field 'discountLabel'", TextView.class);
        orderSummaryActivity.discountText = (TextView) ViewBinder.castView(ViewBinder.findRequiredView(R.id.discount, view, "field 'discountText'"), R.id.discount, "field 'discountText'", TextView.class);
        orderSummaryActivity.deliveryLabel = (TextView) ViewBinder.castView(ViewBinder.findRequiredView(R.id.delivery_label, view, "field 'deliveryLabel'"), R.id.delivery_label, "field 'deliveryLabel'", TextView.class);
        orderSummaryActivity.deliveryText = (TextView) ViewBinder.castView(ViewBinder.findRequiredView(R.id.delivery, view, "field 'deliveryText'"), R.id.delivery, "field 'deliveryText'", TextView.class);
        orderSummaryActivity.taxLabel = (TextView) ViewBinder.castView(ViewBinder.findRequiredView(R.id.tax_label, view, "field 'taxLabel'"), R.id.tax_label, "field 'taxLabel'", TextView.class);
        orderSummaryActivity.tax = (TextView) ViewBinder.castView(ViewBinder.findRequiredView(R.id.tax, view, "field 'tax'"), R.id.tax, "field 'tax'", TextView.class);
        orderSummaryActivity.totalLabel = (TextView) ViewBinder.castView(ViewBinder.findRequiredView(R.id.total_label, view, "field 'totalLabel'"), R.id.total_label, "field 'totalLabel'", TextView.class);
        orderSummaryActivity.total = (TextView) ViewBinder.castView(ViewBinder.findRequiredView(R.id.total, view, "field 'total'"), R.id.total, "field 'total'", TextView.class);
        orderSummaryActivity.paymentLabel = (TextView) ViewBinder.castView(ViewBinder.findRequiredView(R.id.payment_label, view, "field 'paymentLabel'"), R.id.payment_label, "field 'paymentLabel'", TextView.class);
        orderSummaryActivity.paymentMethodLabel = (TextView) ViewBinder.castView(ViewBinder.findRequiredView(R.id.payment_method_label, view, "field 'paymentMethodLabel'"), R.id.payment_method_label, "field 'paymentMethodLabel'", TextView.class);
        orderSummaryActivity.paymentMethodText = (TextView) ViewBinder.castView(ViewBinder.findRequiredView(R.id.payment_method, view, "field 'paymentMethodText'"), R.id.payment_method, "field 'paymentMethodText'", TextView.class);
        orderSummaryActivity.branchLabel = (TextView) ViewBinder.castView(ViewBinder.findRequiredView(R.id.branch_label, view, "field 'branchLabel'"), R.id.branch_label, "field 'branchLabel'", TextView.class);
        orderSummaryActivity.branch = (TextView) ViewBinder.castView(ViewBinder.findRequiredView(R.id.branch, view, "field 'branch'"), R.id.branch, "field 'branch'", TextView.class);
        orderSummaryActivity.typeLabel = (TextView) ViewBinder.castView(ViewBinder.findRequiredView(R.id.type_label, view, "field 'typeLabel'"), R.id.type_label, "field 'typeLabel'", TextView.class);
        orderSummaryActivity.type = (TextView) ViewBinder.castView(ViewBinder.findRequiredView(R.id.type, view, "field 'type'"), R.id.type, "field 'type'", TextView.class);
        // The schedule block is bound as a CardView. The table number block and the earn points
        // card further down are MaterialCardView, so each field type has to match its own element
        // in the layout.
        orderSummaryActivity.schedLayout = (CardView) ViewBinder.castView(ViewBinder.findRequiredView(R.id.sched_layout, view, "field 'schedLayout'"), R.id.sched_layout, "field 'schedLayout'", CardView.class);
        orderSummaryActivity.schedLabel = (TextView) ViewBinder.castView(ViewBinder.findRequiredView(R.id.sched_label, view, "field 'schedLabel'"), R.id.sched_label, "field 'schedLabel'", TextView.class);
        orderSummaryActivity.scheduleText = (TextView) ViewBinder.castView(ViewBinder.findRequiredView(R.id.schedule, view, "field 'scheduleText'"), R.id.schedule, "field 'scheduleText'", TextView.class);
        // The VAT, delivery, discount and redeemed points rows are bound as whole LinearLayout
        // containers. This lets the activity show or hide each row along with its label and value.
        orderSummaryActivity.vatLayout = (LinearLayout) ViewBinder.castView(ViewBinder.findRequiredView(R.id.vat_layout, view, "field 'vatLayout'"), R.id.vat_layout, "field 'vatLayout'", LinearLayout.class);
        orderSummaryActivity.deliveryLayout = (LinearLayout) ViewBinder.castView(ViewBinder.findRequiredView(R.id.delivery_layout, view, "field 'deliveryLayout'"), R.id.delivery_layout, "field 'deliveryLayout'", LinearLayout.class);
        orderSummaryActivity.discountLayout = (LinearLayout) ViewBinder.castView(ViewBinder.findRequiredView(R.id.discount_layout, view, "field 'discountLayout'"), R.id.discount_layout, "field 'discountLayout'", LinearLayout.class);
        orderSummaryActivity.redeemedPointsLayout = (LinearLayout) ViewBinder.castView(ViewBinder.findRequiredView(R.id.redeemed_points_layout, view, "field 'redeemedPointsLayout'"), R.id.redeemed_points_layout, "field 'redeemedPointsLayout'", LinearLayout.class);
        orderSummaryActivity.redeemedPointsLabel = (TextView) ViewBinder.castView(ViewBinder.findRequiredView(R.id.redeemed_points_label, view, "field 'redeemedPointsLabel'"), R.id.redeemed_points_label, "field 'redeemedPointsLabel'", TextView.class);
        orderSummaryActivity.redeemedPoints = (TextView) ViewBinder.castView(ViewBinder.findRequiredView(R.id.redeemed_points, view, "field 'redeemedPoints'"), R.id.redeemed_points, "field 'redeemedPoints'", TextView.class);
        // The earn points card and its points text are required like every other view. A layout
        // variant without them fails to bind instead of leaving the fields null.
        orderSummaryActivity.vEarnPointsCard = (MaterialCardView) ViewBinder.castView(ViewBinder.findRequiredView(R.id.v_earn_points_card, view, "field 'vEarnPointsCard'"), R.id.v_earn_points_card, "field 'vEarnPointsCard'", MaterialCardView.class);
        orderSummaryActivity.tvPoints = (TextView) ViewBinder.castView(ViewBinder.findRequiredView(R.id.tv_points, view, "field 'tvPoints'"), R.id.tv_points, "field 'tvPoints'", TextView.class);
        // The table number card, label and value are all required, even if the activity only shows
        // them for some order types.
        orderSummaryActivity.tableNumberLayout = (MaterialCardView) ViewBinder.castView(ViewBinder.findRequiredView(R.id.table_number_layout, view, "field 'tableNumberLayout'"), R.id.table_number_layout, "field 'tableNumberLayout'", MaterialCardView.class);
        orderSummaryActivity.tableNumberLabel = (TextView) ViewBinder.castView(ViewBinder.findRequiredView(R.id.table_number_label, view, "field 'tableNumberLabel'"), R.id.table_number_label, "field 'tableNumberLabel'", TextView.class);
        orderSummaryActivity.tableNumber = (TextView) ViewBinder.castView(ViewBinder.findRequiredView(R.id.table_number, view, "field 'tableNumber'"), R.id.table_number, "field 'tableNumber'", TextView.class);
    }
}
