/*
 * Shows one status entry of an order's timeline. bindStatus turns the status time into a local
 * clock time, sets the description and hides the driver chat views. It then colours the marker,
 * the lines and the text by whether the status is done and whether the order was cancelled. The
 * constructor binds views with ButterKnife before initLine and setupFonts, which both use bound
 * fields. Of the OrderTrackingView callbacks, only setupFonts and translate have a body, and
 * translate returns an empty string.
 */
package com.ixravel.history.viewholders;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.vipulasri.timelineview.TimelineView;
import com.google.android.gms.maps.model.LatLng;
import com.shawarmahouse.androidapp.R;
import com.ixravel.solosdk.api.models.objects.OrderDetails;
import com.ixravel.solosdk.api.models.objects.OrderHistory;
import com.ixravel.solosdk.api.models.objects.OrderStatus;
import com.ixravel.solosdk.api.models.objects.Store;

import androidx.core.content.ContextCompat;

import app.data.AppCache;

import app.order.OrderMapView;
import app.order.OrderTrackingView;

import app.database.dao.MenuItemDao;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class TimeLineViewHolder extends RecyclerView.ViewHolder implements OrderTrackingView {

    /**
     * Used to load the timeline marker drawables in bindStatus.
     */
    public final Context context;
    @BindView(R.id.timeline)
    TimelineView timelineView;
    @BindView(R.id.timelineDummy)
    TimelineView dummyTimeline;

    @BindView(R.id.chatDriverLabel)
    TextView chatDriverLabel;

    @BindView(R.id.driverChatButton)
    ConstraintLayout driverChatButton;
    @BindView(R.id.driverChat)
    ConstraintLayout driverChat;

    @BindView(org.koin.android.R.id.time)
    TextView time;
    @BindView(R.id.description)
    TextView description;

    public void bindStatus(boolean isCancelled, OrderStatus status) {

        // A time is shown only when it is non-null, non-empty and not the literal text "null";
        // every other path clears the field, so a recycled row never keeps an earlier status's
        // time.
        if (status.getTime() != null && !status.getTime().equalsIgnoreCase("null") && !status.getTime().isEmpty()) {

            try {
                // The server's T separator becomes a space and " GMT" is appended, so a value
                // ending "T14:30:00" parses as 14:30 UTC and shows as "5:30 PM" on a device in a
                // UTC+3 zone.
                String s = status.getTime().replace("T", " ") + " GMT";

                SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss z", Locale.getDefault());
                // The zone parsed from the appended " GMT" text decides how the string is read, so
                // this default zone does not shift the parsed instant.
                fmt.setTimeZone(TimeZone.getDefault());
                Date date = fmt.parse(s);

                // Formats in the device's zone as a 12-hour clock with an AM/PM marker.
                SimpleDateFormat timeFormatter = new SimpleDateFormat("h:mm a", Locale.getDefault());
                timeFormatter.setTimeZone(TimeZone.getDefault());
                String time = timeFormatter.format(date);

                this.time.setText(time);
            } catch (Exception e) {
                // Any parse failure is only printed, and the time is left blank.
                e.printStackTrace();
                time.setText("");
            }
        } else time.setText("");

        description.setText(status.getDescription());

        // Both driver chat views are hidden for every status.
        driverChat.setVisibility(View.GONE);
        driverChatButton.setVisibility(View.GONE);

        // A done status is red when the order was cancelled and the app's main colour otherwise,
        // while a pending status is grey whether or not it was cancelled. The view type is passed
        // as the line type, matching the initLine call in the constructor.
        if (status.isDone()) {
            timelineView.setMarker(ContextCompat.getDrawable(context, isCancelled ? R.drawable.ic_marker_timeline_cancelled : R.drawable.ic_marker_timeline_done));
            // Color.parseColor throws IllegalArgumentException when the main colour string is not
            // a valid colour.
            timelineView.setStartLineColor(Color.parseColor(isCancelled ? "#F22424" : AppCache.getInstance().getColorMain()), getItemViewType());
            timelineView.setEndLineColor(Color.parseColor(isCancelled ? "#F22424" : AppCache.getInstance().getColorMain()), getItemViewType());

            time.setTextColor(Color.parseColor("#141414"));
            description.setTextColor(Color.parseColor(isCancelled ? "#F22424" : AppCache.getInstance().getColorMain()));
        } else {
            timelineView.setMarker(ContextCompat.getDrawable(context, R.drawable.ic_marker_timeline_pending));
            timelineView.setStartLineColor(Color.parseColor("#B5B5B5"), getItemViewType());
            timelineView.setEndLineColor(Color.parseColor("#B5B5B5"), getItemViewType());

            time.setTextColor(Color.parseColor("#B5B5B5"));
            description.setTextColor(Color.parseColor("#B5B5B5"));
        }
    }

    public TimeLineViewHolder(Context context, View view, int viewType) {
        super(view);

        ButterKnife.bind(this, view);

        this.context = context;

        // The row's view type decides the timeline line shape, and this call must come after
        // binding has set timelineView.
        timelineView.initLine(viewType);

        setupFonts();
    }

    @Override
    public void setupFonts() {
        // Both text fields use the regular typeface supplied by MenuItemDao.
        time.setTypeface(MenuItemDao.getRegularTypeface());
        description.setTypeface(MenuItemDao.getRegularTypeface());
    }

    @Override
    public void setupViews() {
    }

    @Override
    public void setupTranslations() {
    }

    @Override
    public void setPresenter(Object presenter) {
    }

    @Override
    public void showMessage(String message) {
    }

    @Override
    public void showError(String error) {
    }

    @Override
    public void showDriverPhone(String phoneNumber) {

    }

    @Override
    public void drawRoute(LatLng sourceLatLng, LatLng destinationLatLng) {

    }

    @Override
    public void showDriverUnavailable() {

    }

    @Override
    public void showOrderDetails(OrderHistory orderHistory) {

    }

    @Override
    public void updateDriverLocation(LatLng driverLatLng, String vehicleImage) {
    }

    @Override
    public void showStoreDetails(OrderDetails orderDetails, Store store) {
    }

    @Override
    public void showOrderProgress(OrderStatus orderStatus, ArrayList orderStatuses) {
    }

    @Override
    public void updateOrderDetails(OrderDetails orderDetails, OrderStatus orderStatus) {
    }

    @Override
    public void hideProgress() {
    }

    @Override
    public void showEstimatedTime(int seconds) {
    }

    @Override
    public void showOrderInfo(OrderDetails orderDetails, ArrayList items) {
    }

    @Override
    public void setCartExpiry() {
    }

    @Override
    public void cancel() {
    }

    @Override
    public void showOrderHistory(ArrayList orderHistories, boolean fromStartup) {
    }

    @Override
    public void showOrderStatuses(ArrayList orderStatuses, boolean fromPoll) {
    }

    @Override
    public void refreshOrder() {
    }

    /**
     * Every key translates to an empty string.
     */
    @Override
    public String translate(String key) {
        return "";
    }

    @Override
    public void logEvent(String event, java.util.HashMap<String, String> parameters, String button, double value) {

    }
}
