/*
 * Shows one order status as a timeline row. The constructor binds the row's views, sets up the
 * timeline line for the given view type and applies fonts; bindStatus then fills the time,
 * description, marker and colors from an OrderStatus. The class implements OrderView, but apart
 * from setupFonts every OrderView method here has an empty body.
 */
package com.ixravel.order.viewholders;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.request.RequestOptions;

import com.github.vipulasri.timelineview.TimelineView;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.shawarmahouse.androidapp.R;
import com.ixravel.solosdk.api.models.objects.Address;
import com.ixravel.solosdk.api.models.objects.OrderDetails;
import com.ixravel.solosdk.api.models.objects.OrderStatus;
import com.ixravel.solosdk.api.models.objects.OrderType;
import com.ixravel.solosdk.api.models.objects.Store;

import androidx.core.content.ContextCompat;

import app.database.dao.MenuItemDao;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.Set;
import java.util.TimeZone;

import app.delivery.OrderView;

public class TimeLineViewHolder extends RecyclerView.ViewHolder implements OrderView {


    @BindView
    (R.id.timeline)
    TimelineView timelineView;

    @BindView
    (R.id.time)
    TextView time;

    @BindView
    (R.id.description)
    TextView description;
    /**
     * Used by bindStatus to load the done and pending marker drawables.
     */
    public final Context context;

    public TimeLineViewHolder(Context context, View itemView, int viewType) {
        super(itemView);
        // Binding must come before initLine and setupFonts, because both read fields that stay
        // null until ButterKnife assigns them.
        ButterKnife.bind(this, itemView);
        this.context = context;
        timelineView.initLine(viewType);
        this.setupFonts();
    }

    @Override
    public void setupTranslations() {

    }

    @Override
    public void setupViews() {

    }

    @Override
    public void showOrderStatuses(ArrayList orderStatuses, ArrayList orderDrivers) {

    }

    @Override
    public void showOrderDetails(OrderDetails orderDetails) {

    }

    @Override
    public void showAddress(Address address) {

    }

    @Override
    public void showRatings(ArrayList ratingsBackground, ArrayList selectedRatingsBackground) {

    }

    @Override
    public void showAddressDetails(Address address, boolean showInCart) {

    }

    @Override
    public void showStoreSelection(int selectedStoreType, Store selectedStore, boolean updateRecycler) {

    }

    @Override
    public void showNotice(String message) {

    }

    @Override
    public void showSuccessMessage(String message) {

    }

    @Override
    public void showPhone(final String message) {

    }

    @Override
    public void showStatus(String message) {

    }

    @Override
    public void showStoreInfo(Store store, String selectedStoreName) {

    }

    @Override
    public void showDeliveryAddress(Address address) {

    }

    @Override
    public void showError(String message) {

    }

    @Override
    public void showWarning(String message) {

    }

    @Override
    public void showStore(Store store) {

    }

    @Override
    public void showMessage(String title, String Message) {

    }

    @Override
    public void showAddressAndSelect(Address address, boolean updateRecycler) {

    }

    @Override
    public void showDriverAddress(Address address) {

    }

    @Override
    public void hideKeyboard() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showOrderStatusList(ArrayList orderStatusList) {

    }

    @Override
    public void showAddressOnMap(Address address) {

    }

    @Override
    public void showOrderStatus(OrderStatus orderStatus){

    }

    @Override
    public void showStatusHistory(OrderStatus status,ArrayList orderStatuses) {

    }

    @Override
    public void showTitle(String message) {

    }

    @Override
    public void showLocation(LatLng cameraPosition) {

    }

    @Override
    public void preloadImage(String url, RequestOptions callback) {


    }

    @Override
    public void showStoreAtIndex(int index, Store store) {

    }

    @Override
    public void showLocationLabel(LatLng latLng,String label) {

    }

    @Override
    public void onOrderCancelled() {

    }

    @Override
    public void showFilters(Set selectedTags) {

    }

    @Override
    public void showMapBounds(OrderType orderType, LatLng min, LatLng max, LatLngBounds bounds) {

    }

    /**
     * The presenter is ignored; this holder keeps no presenter reference.
     */
    @Override
    public void setPresenter(Object presenter) {

    }

    @Override
    public void setupFonts() {
        // Both labels get the regular typeface from MenuItemDao; the constructor calls this once
        // per holder.
        time.setTypeface(MenuItemDao.getRegularTypeface());
        description.setTypeface(MenuItemDao.getRegularTypeface());
    }

    public void bindStatus(OrderStatus orderStatus) {

        try {

            // A missing time, or the literal text "null", blanks the time label instead of being
            // parsed.
            if (orderStatus.getTime() != null && !orderStatus.getTime().equalsIgnoreCase("null")) {

                // Replacing the T separator and appending " GMT" gives text the pattern below can
                // read, with the zone taken from the text itself. For example, a time part of
                // 14:30:00 is read as 14:30 GMT.
                String completeTime=orderStatus.getTime().replace("T"," ");
                String dateTimeString = completeTime+ " GMT";
                DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss z", Locale.getDefault());
                df.setTimeZone(TimeZone.getDefault());
                Date d = df.parse(dateTimeString);

                // Formats the parsed instant in the device time zone as hour and minute with
                // AM/PM, so 14:30 GMT on a device three hours ahead shows as 5:30 PM.
                DateFormat df2 = new SimpleDateFormat("h:mm a", Locale.getDefault());
                df2.setTimeZone(TimeZone.getDefault());
                String time = df2.format(d);
                this.time.setText(time);
            } else {
                this.time.setText("");
            }

        } catch (Exception e) {
            // Any failure, such as a ParseException from a malformed stamp, is printed and leaves
            // the time label empty instead of stopping the bind.
            e.printStackTrace();

            this.time.setText("");

        }

        // The description is set even when the time could not be parsed.
        description.setText(orderStatus.getDescription());

        // Done statuses get the done marker, the done color on both line ends and the description,
        // and black time text. Pending statuses use a single grey for the lines, the time and the
        // description.
        if (orderStatus.isDone()) {
            timelineView.setMarker(ContextCompat.getDrawable(context,R.drawable.marker_timeline_done));
            // Each line color setter also takes the holder's item view type.
            timelineView.setStartLineColor(Color.parseColor("#12C735"), getItemViewType());
            timelineView.setEndLineColor(Color.parseColor("#12C735"), getItemViewType());
            time.setTextColor(Color.parseColor("#000000"));
            description.setTextColor(Color.parseColor("#12C735"));
        } else {
            timelineView.setMarker(ContextCompat.getDrawable(context,R.drawable.marker_timeline_pending));
            timelineView.setStartLineColor(Color.parseColor("#C6C6C6"), getItemViewType());
            timelineView.setEndLineColor(Color.parseColor("#C6C6C6"), getItemViewType());
            time.setTextColor(Color.parseColor("#C6C6C6"));
            description.setTextColor(Color.parseColor("#C6C6C6"));

        }

    }

    @Override
    public void setCartExpiry() {

    }

    @Override
    public void logEvent(String event, java.util.HashMap<String, String> parameters, String button, double value) {

    }

    @Override
    public void showMessage(String message) {

    }
}
