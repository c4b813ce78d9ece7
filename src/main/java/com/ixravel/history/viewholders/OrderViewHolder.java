/*
 * Renders one past order in the order history list: bind sets a status icon and color from the
 * order's sequence, a display id, local date and time, the total, an optional table label and the
 * reorder button. The three click targets share RowClickListener, which by type either asks the
 * presenter's view to show the order or asks the presenter to fetch the order for reordering.
 * Button labels are translated once in the constructor, not per bind. The other OrderTrackingView
 * methods are empty, and translate returns an empty string.
 */
package com.ixravel.history.viewholders;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.shawarmahouse.androidapp.R;
import com.ixravel.solosdk.api.models.objects.OrderDetails;
import com.ixravel.solosdk.api.models.objects.OrderHistory;
import com.ixravel.solosdk.api.models.objects.OrderStatus;
import com.ixravel.solosdk.api.models.objects.Rating;
import com.ixravel.solosdk.api.models.objects.OrderStatusType;
import com.ixravel.solosdk.api.models.objects.Store;

import androidx.core.content.ContextCompat;

import translation.TranslationHelper;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import app.util2.GsonProvider;

import app.order.OrderMapView;
import app.order.OrderTrackingView;

import app.data.AppCache;
import app.data.ConstantsHolder;

import app.util.PriceFormatter;

public class OrderViewHolder extends RecyclerView.ViewHolder implements OrderTrackingView {
    public final Context context;
    /**
     * Must be an app.order.CheckoutPresenter by the time a row is clicked: RowClickListener casts
     * it, and any other type throws ClassCastException.
     */
    public final OrderMapView presenter;

    @BindView
    (company.tap.gosellapi.R.id.container)
    ConstraintLayout container;
    @BindView
    (org.koin.android.R.id.icon)
    ImageView icon;
    @BindView
    (com.shawarmahouse.androidapp.R.id.status)
    TextView status;
    @BindView
    (com.shawarmahouse.androidapp.R.id.id)
    TextView id;
    @BindView
    (com.shawarmahouse.androidapp.R.id.date)
    TextView date;
    @BindView
    (org.koin.android.R.id.time)
    TextView time;
    @BindView
    (com.shawarmahouse.androidapp.R.id.price)
    TextView price;
    @BindView
    (com.shawarmahouse.androidapp.R.id.price_container)
    MaterialCardView priceContainer;
    @BindView
    (com.shawarmahouse.androidapp.R.id.reorder)
    MaterialButton reorder;
    @BindView
    (com.shawarmahouse.androidapp.R.id.details)
    MaterialButton details;
    @BindView
    (com.shawarmahouse.androidapp.R.id.ivTable)
    ImageView ivTable;
    @BindView
    (com.shawarmahouse.androidapp.R.id.table_number)
    TextView tableNumber;
    @BindView
    (org.koin.android.R.id.spacer)
    View spacer;

    public OrderViewHolder(Context context, OrderMapView presenter, View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.context = context;
        this.presenter = presenter;

        // Runs once per holder, so recycled rows keep the labels set here; bind does not touch the
        // button texts.
        setupTranslations();

    }

    public final void bind(OrderHistory order) {

        // on item click
        container.setOnClickListener(new RowClickListener(order,1));
        // choose icon
        int sequence = order.getSequence();
        // Sequences are compared against OrderStatusType values as ranges: INITIATED through
        // DELIVERY_IN_PROGRESS count as pending, ARRIVED_AT_CUSTOMER through FINISHED as finished,
        // and anything outside both ranges as cancelled.
        if (sequence >= OrderStatusType.INITIATED.getValue() && sequence <= OrderStatusType.DELIVERY_IN_PROGRESS.getValue()) {
            // pending
            icon.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.ic_order_status_pending));
            status.setTextColor(Color.parseColor(AppCache.getInstance().getColorMain()));
        } else if (sequence >= OrderStatusType.ARRIVED_AT_CUSTOMER.getValue() && sequence <= OrderStatusType.FINISHED.getValue()) {
            // finished
            icon.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.ic_order_status_finished));
            status.setTextColor(Color.parseColor("#10C735"));
        }
        else {
            // cancelled
            icon.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.ic_order_status_cancelled));
            status.setTextColor(Color.parseColor("#F22424"));
        }

        status.setText(order.getDescription());
        String displayId = order.getDisplayId();
        // Falls back from displayId to code to the raw id, skipping null, empty or the text "null"
        // in any case; displayId "NULL" with code "" ends at getId(), which is used as it is.
        if(displayId == null || displayId.isEmpty() || displayId.equalsIgnoreCase("null"))
            displayId = order.getCode();
        if(displayId == null || displayId.isEmpty() || displayId.equalsIgnoreCase("null"))
            displayId = order.getId();
        // The label's "(x)" placeholder takes the chosen id after toLatinDigits.
        id.setText(AppCache.getInstance().translateOrDefault("order_id_label","Order ID (x)").replace("(x)",PriceFormatter.toLatinDigits(displayId)));
        // format date
        try {
            SimpleDateFormat originalFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault());
            // createdAt is read as UTC and printed in the device zone, so 14:05:00 in the string
            // becomes 04:05 PM on a device at UTC+2.
            originalFormat.setTimeZone(TimeZone.getTimeZone("GMT+0"));
            Date originalDate = null;
            originalDate = originalFormat.parse(order.getCreatedAt());
            SimpleDateFormat convertedFormat = new SimpleDateFormat("dd/MM/yyyy hh:mm a", Locale.getDefault());
            convertedFormat.setTimeZone(TimeZone.getDefault());
            // The output pattern puts the date, the hh:mm time and the AM/PM marker in
            // space-separated parts; the last two are rejoined for the time view.
            String[] dt = convertedFormat.format(originalDate).split(" ");
            date.setText(dt[0]);
            time.setText(dt[1]+" "+dt[2]);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // Drops the alpha byte of the primary color and puts alpha 0D in front, a faint tint of
        // it: primary 0xFF3366CC gives "#0D3366CC".
        priceContainer.setCardBackgroundColor(Color.parseColor(String.format("#0D%06X", (0xFFFFFF & GsonProvider.getPrimaryColor(itemView.getContext())))));
        price.setText(ConstantsHolder.defaultSize.formatPrice(order.getTotal(), order.getDiscountDisplay() > 0));
        // hide reorder button if not yet delivered
        boolean isReorderable = order.isReorderable() && sequence >= OrderStatusType.FINISHED.getValue();
        reorder.setVisibility(isReorderable ? View.VISIBLE : View.GONE);
        // In menu-only mode the button gets the disabled tint but keeps its visibility and its
        // click listener.
        reorder.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(context ,(AppCache.getInstance().getApplication().getAttributes().getMenuOnly() ? R.color.disabled_tint: R.color.primary_tint))));
        // getTableLabel must not be null; an empty label hides both the table icon and the table
        // text.
        if(!order.getTableLabel().isEmpty()){
            ivTable.setVisibility(View.VISIBLE);
            tableNumber.setVisibility(View.VISIBLE);
            tableNumber.setText(AppCache.getInstance().translateOrDefault("table","Table (x)").replace("(x)",order.getTableLabel()));
        }
        else {
            ivTable.setVisibility(View.GONE);
            tableNumber.setVisibility(View.GONE);
        }

        // Type 0 is reorder, 1 the whole row and 2 the details button; RowClickListener dispatches
        // on it.
        reorder.setOnClickListener(new RowClickListener(order,0));
        details.setOnClickListener(new RowClickListener(order,2));
        spacer.setVisibility(order.isReorderable() ? View.VISIBLE : View.GONE);
    }

    @Override
    public final void setPresenter(Object presenter) {

    }

    @Override
    public final void setupFonts() {

    }

    @Override
    public final void showOrderDetails(OrderHistory order) {

    }

    @Override
    public final void showOrderHistory(ArrayList<OrderHistory> orders, boolean optedOutTracking) {

    }
    @Override
    public final void setupViews() {

    }

    @Override
    public final void setupTranslations() {
        TranslationHelper.setTranslatedText("reorder_this_caps","REORDER THIS",reorder);

        TranslationHelper.setTranslatedText("more_details_caps","MORE DETAILS",details);

    }

    @Override
    public final void showDriverUnavailable() {

    }

    @Override
    public final void drawRoute(LatLng driverLocation, LatLng destination) {

    }

    @Override
    public final void showDriverPhone(String phoneNo) {

    }

    @Override
    public final void updateDriverLocation(LatLng location, String status) {

    }

    @Override
    public final void showEstimatedTime(int minutes) {

    }

    @Override
    public final void showOrderProgress(OrderStatus orderStatus, ArrayList<Rating> statuses) {

    }

    @Override
    public final void showOrderStatuses(ArrayList<OrderStatus> statuses, boolean isDelivery) {

    }

    @Override
    public final void showOrderInfo(OrderDetails order, ArrayList statuses) {

    }

    @Override
    public final void showError(String error) {

    }

    @Override
    public final void showMessage(String message) {

    }

    @Override
    public final void hideProgress() {

    }

    @Override
    public final void showStoreDetails(OrderDetails order, Store store) {

    }

    @Override
    public final void refreshOrder() {

    }

    @Override
    public final String translate(String key) {
        // Returns an empty string for every key; bind translates through AppCache and
        // setupTranslations through TranslationHelper.
        return "";
    }

    @Override
    public final void setCartExpiry() {

    }

    @Override
    public final void updateOrderDetails(OrderDetails order, OrderStatus orderStatus) {
        
    }

    @Override
    public final void cancel() {
        
    }

    /**
     * Each bind creates new listeners for all three targets, so a click acts on the order from the
     * latest bind.
     */
    class RowClickListener implements View.OnClickListener {
        private final OrderHistory order;
        private final int type;

        RowClickListener(OrderHistory order, int type) {
            this.order = order;
            this.type = type;
        }

        @Override
        public void onClick(View v) {
            // Types 1 and 2 behave the same, showing the order through the presenter's view; type
            // 0 fetches the order by id with the current adapter position, which is
            // RecyclerView.NO_POSITION if the row is no longer laid out.
            if(type ==1)
                ((app.order.CheckoutPresenter) presenter).view.showOrderDetails(order);
            else if(type == 0)
                ((app.order.CheckoutPresenter) presenter).fetchOrderDetails(order.getId(), getAdapterPosition(), false, true);
            else{
                ((app.order.CheckoutPresenter) presenter).view.showOrderDetails(order);
            }
        }
    }

    @Override
    public final void logEvent(String event, java.util.HashMap<String, String> parameters, String button, double value) {

    }
}
