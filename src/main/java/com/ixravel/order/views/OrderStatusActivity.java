/*
 * Tracks one order through a checklist of five steps: confirmed, preparing, on the way, delivered
 * and rating. Each onResume starts the StoreSelectionPresenter, reads the order_id extra and asks
 * the presenter to load that order; a missing extra shows a toast and closes the screen.
 * showOrderDetails prints the order code or id and calls loadOrderDetails. showOrderStatusList
 * passes each status to showOrderStatus, which ticks steps and prints their times. While the first
 * status comes before ARRIVED_AT_CUSTOMER, a refresh task is posted on refreshHandler one minute
 * later, and going back removes any pending one.
 */
package com.ixravel.order.views;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.shawarmahouse.androidapp.R;
import com.ixravel.base.BaseActivity;
import com.ixravel.solosdk.api.models.objects.Address;
import com.ixravel.solosdk.api.models.objects.OrderDetails;
import com.ixravel.solosdk.api.models.objects.OrderStatus;
import com.ixravel.solosdk.api.models.objects.OrderStatusType;
import com.ixravel.solosdk.api.models.objects.OrderType;
import com.ixravel.solosdk.api.models.objects.Store;

import app.order.callbacks.OrderStatusClickListener;
import app.order.callbacks.OrderStatusRefreshTask;
import androidx.core.content.ContextCompat;
import app.database.dao.MenuItemDao;
import app.data.AppCache;
import app.delivery.OrderPresenterContract;
import app.delivery.OrderView;
import app.delivery.StoreSelectionPresenter;
import com.bumptech.glide.request.RequestOptions;
import translation.TranslationHelper;
import app.util2.GsonProvider;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.Set;
import java.util.TimeZone;

public class OrderStatusActivity extends BaseActivity implements OrderView {
    /**
     * Empty until onResume copies the order_id extra into it; it is reloaded on every resume.
     */
    public String orderId = "";
    @BindView(R.id.back)
    ImageButton back;
    @BindView(R.id.progress)
    ProgressBar progress;
    @BindView(R.id.container)
    ConstraintLayout container;
    @BindView(R.id.message)
    TextView message;
    @BindView(R.id.id_label)
    TextView idLabel;
    @BindView(R.id.code)
    TextView code;
    @BindView(R.id.confirmed_time)
    TextView confirmedTime;
    @BindView(R.id.preparing_time)
    TextView preparingTime;

    @BindView(R.id.on_the_way_time)
    TextView onTheWayTime;

    @BindView(R.id.delivered_time)
    TextView deliveredTime;

    @BindView(R.id.confirmed)
    MaterialCheckBox confirmed;
    @BindView(R.id.preparing)
    MaterialCheckBox preparing;
    @BindView(R.id.on_the_way)
    MaterialCheckBox onTheWay;
    @BindView(R.id.delivered)
    MaterialCheckBox delivered;
    @BindView(R.id.rating)
    MaterialCheckBox rating;
    @BindView(R.id.track)
    MaterialButton track;
    @BindView(R.id.rate)
    MaterialButton rate;
    @BindView(R.id.cancel)
    MaterialButton cancel;

    /**
     * Null until the first refresh is scheduled. Each new schedule first clears the old handler's
     * callbacks, so only the newest refresh stays pending.
     */
    public Handler refreshHandler;

    /**
     * Created in onCreate. Several methods cast it to StoreSelectionPresenter, so it must stay of
     * that type.
     */
    public OrderPresenterContract presenter;

    /**
     * Each of the four time labels starts with the "on_progress" text until showOrderStatus writes
     * a formatted time or an empty string over it.
     */
    @Override
    public void setupTranslations() {
        TranslationHelper.setTranslatedText("order_status_caps", message);
        TranslationHelper.setTranslatedText("your_order_id", idLabel);
        TranslationHelper.setTranslatedText("live_tracking", track);

        confirmed.setText(AppCache.getInstance().translate("order_confirmed"));
        TranslationHelper.setTranslatedText("on_progress", confirmedTime);

        preparing.setText(AppCache.getInstance().translate("preparing_food"));
        TranslationHelper.setTranslatedText("on_progress", preparingTime);

        onTheWay.setText(AppCache.getInstance().translate("food_on_the_way"));
        TranslationHelper.setTranslatedText("on_progress", onTheWayTime);

        delivered.setText(AppCache.getInstance().translate("delivered_to_you"));
        TranslationHelper.setTranslatedText("on_progress", deliveredTime);

        rating.setText(AppCache.getInstance().translate("rating"));
        TranslationHelper.setTranslatedText("rate_now", rate);

        TranslationHelper.setTranslatedText("cancel_order", cancel);
    }

    /**
     * The order code is preferred and the id is the fallback. For example, a code of "A12" is
     * shown as is, while an empty code shows getId() instead. A null code would throw
     * NullPointerException at isEmpty.
     */
    @Override
    public void showOrderDetails(OrderDetails details) {
        dismissDialogs();
        if (!details.getCode().isEmpty()) {
            code.setText(details.getCode());
        } else {
            code.setText(details.getId());
        }
        ((StoreSelectionPresenter) presenter).loadOrderDetails();
    }

    @Override
    public void showOrderStatuses(ArrayList stores, ArrayList cuisines) {

    }

    @Override
    public void showAddressAndSelect(Address address, boolean edit) {

    }

    @Override
    public void onOrderCancelled() {

    }

    @Override
    public void showOrderStatusList(ArrayList statuses) {
        // An empty list skips both the checklist updates and the refresh, but the loading spinner
        // is still hidden and the content and cancel button are still shown.
        if (statuses.size() > 0) {
            for (OrderStatus status : (ArrayList<OrderStatus>) statuses) {
                showOrderStatus(status);
            }

            /****************** SCHEDULE REFRESH OF ORDER STATUS WHEN COMPLUSURY **********/
            OrderStatus status = (OrderStatus) statuses.get(0);
            // Only element 0 decides the refresh, so the order of the list matters. If the first
            // status's sequence is below the ARRIVED_AT_CUSTOMER value, the screen polls again;
            // once it is at or past that value, polling stops.
            if (status.getSequence() < OrderStatusType.ARRIVED_AT_CUSTOMER.getValue()) {
                if (null != refreshHandler) {
                    // Clearing pending callbacks before replacing the handler keeps repeated
                    // status lists from stacking several refresh tasks.
                    refreshHandler.removeCallbacksAndMessages(null);
                }
                // The no-argument Handler constructor uses the calling thread's Looper, so this
                // must run on a thread that has one, such as the main thread.
                refreshHandler = new Handler();
                // The delay is 60000 ms, one minute; the task receives this activity.
                refreshHandler.postDelayed(new OrderStatusRefreshTask(this), 60000);
            }
            /******************************************************************************/


        }
        // These run whether or not the list was empty, so the spinner always gives way to the
        // content here.
        progress.setVisibility(View.GONE);
        container.setVisibility(View.VISIBLE);
        cancel.setVisibility(View.VISIBLE);
    }

    @Override
    public void showOrderStatus(OrderStatus status) {
        // The pattern has no zone field and both formatters use the device default zone, so the
        // clock time in the string is shown unchanged. For example, a time part of 14:05:00 prints
        // as 2:05 PM. Locale.ENGLISH keeps the AM/PM marker in English. parse(String) reads only
        // as much text as the pattern needs, so extra trailing characters are ignored.
        SimpleDateFormat serverDateFormatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH);
        serverDateFormatter.setTimeZone(TimeZone.getDefault());
        SimpleDateFormat timeFormatter = new SimpleDateFormat("h:mm a", Locale.ENGLISH);
        timeFormatter.setTimeZone(TimeZone.getDefault());

        /**
         * SHOW WHEN POSTED
         * */
        if (status.getSequence() == OrderStatusType.POSTED.getValue()) {
            // On a ParseException the step stays unchecked and its label keeps its previous text;
            // only the stack trace is printed.
            try {
                Date time = serverDateFormatter.parse(status.getTime());
                confirmed.setChecked(true);
                confirmed.setTextColor(GsonProvider.getPrimaryColor(this));
                confirmedTime.setText(timeFormatter.format(time));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        /**
         * SHOW PREPARING
         * */
        if (status.getSequence() == OrderStatusType.IN_KITCHEN.getValue()) {

            // A later status also ticks every earlier step that is still unchecked, with an empty
            // time, so a list holding only a later status still shows a complete checklist up to
            // that point.
            if (!confirmed.isChecked()) {
                confirmed.setChecked(true);
                confirmed.setTextColor(GsonProvider.getPrimaryColor(this));
                confirmedTime.setText("");
            }

            try {
                Date time = serverDateFormatter.parse(status.getTime());
                preparing.setChecked(true);
                preparing.setTextColor(GsonProvider.getPrimaryColor(this));
                preparingTime.setText(timeFormatter.format(time));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        /**
         * SHOW FOOD ON THE WAY
         * */
        if (status.getSequence() == OrderStatusType.DELIVERY_IN_PROGRESS.getValue()) {

            // The status order does not change the final result. With [DELIVERY_IN_PROGRESS,
            // POSTED], the first call ticks confirmed with an empty time and the second writes the
            // posted time over it. With [POSTED, DELIVERY_IN_PROGRESS], confirmed is already
            // checked, so the backfill is skipped and the posted time stays.
            if (!confirmed.isChecked()) {
                confirmed.setChecked(true);
                confirmed.setTextColor(GsonProvider.getPrimaryColor(this));
                confirmedTime.setText("");
            }

            if (!preparing.isChecked()) {
                preparing.setChecked(true);
                preparing.setTextColor(GsonProvider.getPrimaryColor(this));
                preparingTime.setText("");
            }
            try {
                Date time = serverDateFormatter.parse(status.getTime());
                onTheWay.setChecked(true);
                onTheWay.setTextColor(GsonProvider.getPrimaryColor(this));
                onTheWayTime.setText(timeFormatter.format(time));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        /**
         * SHOW DELIVERED
         * */
        if (status.getSequence() >= OrderStatusType.ARRIVED_AT_CUSTOMER.getValue()) {

            if (!confirmed.isChecked()) {
                confirmed.setChecked(true);
                confirmed.setTextColor(GsonProvider.getPrimaryColor(this));
                confirmedTime.setText("");
            }

            if (!preparing.isChecked()) {
                preparing.setChecked(true);
                preparing.setTextColor(GsonProvider.getPrimaryColor(this));
                preparingTime.setText("");
            }

            if (!onTheWay.isChecked()) {
                onTheWay.setChecked(true);
                onTheWay.setTextColor(GsonProvider.getPrimaryColor(this));
                onTheWayTime.setText("");
            }

            try {
                Date time = serverDateFormatter.parse(status.getTime());
                delivered.setChecked(true);
                delivered.setTextColor(GsonProvider.getPrimaryColor(this));
                deliveredTime.setText(timeFormatter.format(time));
            } catch (ParseException e) {
                e.printStackTrace();
            }

            // The rating step is ticked without a time, because no rating status is parsed here.
            rating.setChecked(true);
            rating.setTextColor(GsonProvider.getPrimaryColor(this));

            /** SHOW ENABLED RATE BUTTON AND CANCEL BUTTON IS DISABLED **/
            rate.setTextColor(ContextCompat.getColor(this, R.color.white));
            rate.setBackgroundColor(GsonProvider.getPrimaryColor(this));
            // A negative attribute means "state not set". Both states map to the same primary
            // color, so the stroke looks the same whether or not the button is pressed.
            int[][] states = new int[][]{
                    new int[]{-android.R.attr.state_pressed}, // not pressed
                    new int[]{android.R.attr.state_pressed} // pressed
            };

            int[] colors = new int[]{
                    GsonProvider.getPrimaryColor(this),
                    GsonProvider.getPrimaryColor(this)
            };

            ColorStateList myList = new ColorStateList(states, colors);
            rate.setStrokeColor(myList);
            // From here on rate responds to taps and cancel does not; nothing in this activity
            // reverses either setting.
            rate.setClickable(true);

            // Cancel is greyed out with the secondary_text color as well as being made
            // non-clickable.
            cancel.setBackgroundColor(ContextCompat.getColor(this, R.color.secondary_text));
            cancel.setClickable(false);

        }
    }


    @Override
    public void showStatusHistory(OrderStatus status, ArrayList statuses) {

    }

    @Override
    public void showLocation(LatLng latLng) {

    }

    @Override
    public void showMapBounds(OrderType deliveryType, LatLng orderLatLng, LatLng storeLatLng, LatLngBounds bounds) {

    }

    @Override
    public void showLocationLabel(LatLng latLng, String address) {

    }

    @Override
    public void showFilters(Set results) {

    }

    @Override
    public void preloadImage(String imageURL, RequestOptions callback) {

    }

    @Override
    public void showStore(Store store) {

    }

    @Override
    public void hideKeyboard() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_status);
        ButterKnife.bind(this);

        presenter = new StoreSelectionPresenter(this);
    }

    /**
     * Android calls onNewIntent before onResume. Storing the intent here lets the following
     * onResume read the new order_id instead of the one from the first launch.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent); //must store the new intent unless getIntent() will return the old one
    }

    /**
     * The presenter is started before the extras are checked. A missing bundle or key calls
     * showErrorAndExit and returns without loading, so orderId keeps its previous value.
     */
    @Override
    public void onResume() {
        super.onResume();
        ((StoreSelectionPresenter) presenter).start();

        Bundle extras = getIntent().getExtras();
        if (extras == null || !extras.containsKey("order_id")) {
            showErrorAndExit(AppCache.getInstance().translate("retrieving_order_details_error"));
            return;
        }
        orderId = extras.getString("order_id");
        /**LOAD ORDER DETAILS**/
        ((StoreSelectionPresenter) presenter).loadOrder(orderId);
    }

    /**
     * It goes through onBackPressed, so any pending refresh is removed before the activity closes.
     */
    public void showErrorAndExit(String message) {
        dismissDialogs();

        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();

        onBackPressed();
        finish();
    }

    /**
     * Removing the handler's callbacks stops the scheduled refresh task from running after the
     * user has left this screen.
     */
    @Override
    public void onBackPressed() {
        if (null != refreshHandler) {
            refreshHandler.removeCallbacksAndMessages(null);
        }
        super.onBackPressed();
        finish();
    }

    /**
     * Any object that is not an OrderPresenterContract makes this cast throw ClassCastException.
     */
    @Override
    public void setPresenter(Object presenter) {
        this.presenter = (OrderPresenterContract) presenter;
    }

    /**
     * The step labels and the order code use the bold typeface, and the status header uses the
     * regular one.
     */
    @Override
    public void setupFonts() {
        message.setTypeface(MenuItemDao.getRegularTypeface());
        code.setTypeface(MenuItemDao.getBoldTypeface());

        confirmed.setTypeface(MenuItemDao.getBoldTypeface());
        preparing.setTypeface(MenuItemDao.getBoldTypeface());
        onTheWay.setTypeface(MenuItemDao.getBoldTypeface());
        delivered.setTypeface(MenuItemDao.getBoldTypeface());
        rating.setTypeface(MenuItemDao.getBoldTypeface());
    }

    /**
     * All four buttons share one listener class. The number passed tells the listener which button
     * was tapped: 0 for back, 1 for track, 2 for rate and 3 for cancel.
     */
    @Override
    public void setupViews() {

        back.setOnClickListener(new OrderStatusClickListener(this, 0));
        track.setOnClickListener(new OrderStatusClickListener(this, 1));
        rate.setOnClickListener(new OrderStatusClickListener(this, 2));
        cancel.setOnClickListener(new OrderStatusClickListener(this, 3));

    }

    /**
     * UNUSED CALLBACKS
     **/
    @Override
    public void showError(String message) {

    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void showNotice(String message) {

    }

    @Override
    public void showWarning(String message) {

    }

    @Override
    public void showMessage(String title, String message) {

    }

    @Override
    public void showAddressDetails(Address address, boolean editDetails) {

    }

    @Override
    public void showAddress(Address address) {

    }

    @Override
    public void showTitle(String title) {

    }

    @Override
    public void showStatus(String subtitle) {

    }

    @Override
    public void showRatings(ArrayList deliveryAreas, ArrayList paymentMethods) {

    }

    @Override
    public void showAddressOnMap(Address address) {

    }

    @Override
    public void showDriverAddress(Address address) {

    }

    @Override
    public void showStoreAtIndex(int position, Store store) {

    }

    @Override
    public void showStoreInfo(Store store, String message) {

    }

    @Override
    public void showStoreSelection(int position, Store store, boolean isFavourite) {

    }

    @Override
    public void showDeliveryAddress(Address address) {

    }

    @Override
    public void showPhone(String phone) {

    }

    @Override
    public void showSuccessMessage(String message) {

    }
}
