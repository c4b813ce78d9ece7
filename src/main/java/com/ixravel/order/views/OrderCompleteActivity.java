/*
 * The screen shown once an order is complete. onCreate inflates activity_order_complete, binds a
 * title, a message and an order button, and creates a StoreSelectionPresenter with this activity
 * as its view. Every onResume starts that presenter again. The BaseActivity hooks
 * setupTranslations, setupFonts and setupViews give the bound views translated text, typefaces and
 * a click listener. All remaining OrderView callbacks have empty bodies, so presenter output sent
 * to them changes nothing on screen.
 */
package com.ixravel.order.views;

import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.shawarmahouse.androidapp.R;
import com.ixravel.base.BaseActivity;
import com.ixravel.solosdk.api.models.objects.Address;
import com.ixravel.solosdk.api.models.objects.OrderDetails;
import com.ixravel.solosdk.api.models.objects.OrderStatus;
import com.ixravel.solosdk.api.models.objects.OrderType;
import com.ixravel.solosdk.api.models.objects.Store;

import app.order.callbacks.OrderTrackClickListener;
import app.database.dao.MenuItemDao;
import app.data.AppCache;
import app.delivery.OrderPresenterContract;
import app.delivery.OrderView;
import app.delivery.StoreSelectionPresenter;
import com.bumptech.glide.request.RequestOptions;
import translation.TranslationHelper;

import java.util.ArrayList;
import java.util.Set;

public class OrderCompleteActivity extends BaseActivity implements OrderView {
    /**
     * The bound view fields stay null until ButterKnife.bind runs in onCreate, so the setup hooks
     * that use them need that call to have happened first.
     */
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.message)
    TextView message;
    @BindView(R.id.order)
    Button order;

    /**
     * Set in onCreate and replaceable through setPresenter; onResume expects it to be a
     * StoreSelectionPresenter.
     */
    public OrderPresenterContract presenter;

    /**
     * The title and message get their text through TranslationHelper keys, while the button text
     * is looked up directly in the AppCache translation table under "order_again".
     */
    @Override
    public void setupTranslations() {
        TranslationHelper.setTranslatedText("order_status_caps", title);
        TranslationHelper.setTranslatedText("order_complete", message);
        order.setText(AppCache.getInstance().translate("order_again"));
    }

    @Override
    public void showOrderDetails(OrderDetails details) {
    }

    @Override
    public void showOrderStatuses(ArrayList stores, ArrayList cuisines) {

    }

    @Override
    public void showAddressAndSelect(Address address, boolean edit) {

    }

    @Override
    public void showMessage(String title, String message) {

    }

    @Override
    public void onOrderCancelled() {

    }

    @Override
    public void showOrderStatusList(ArrayList statuses) {

    }

    @Override
    public void showOrderStatus(OrderStatus status) {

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

    /**
     * The layout must be set before ButterKnife.bind, because binding looks up the views in the
     * content view that setContentView has just inflated.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_complete);
        ButterKnife.bind(this);

        presenter = new StoreSelectionPresenter(this);

    }

    /**
     * The cast needs presenter to still be a StoreSelectionPresenter; a presenter of another
     * OrderPresenterContract type set through setPresenter would make this throw
     * ClassCastException.
     */
    @Override
    public void onResume() {
        super.onResume();
        ((StoreSelectionPresenter) presenter).start();
    }

    /**
     * Any object that is not an OrderPresenterContract makes this cast throw ClassCastException.
     */
    @Override
    public void setPresenter(Object presenter) {
        this.presenter = (OrderPresenterContract) presenter;
    }

    /**
     * The typefaces come from MenuItemDao: bold for the title and regular for the message.
     */
    @Override
    public void setupFonts() {
        title.setTypeface(MenuItemDao.getBoldTypeface());
        message.setTypeface(MenuItemDao.getRegularTypeface());

    }

    /**
     * The listener receives this activity and the fixed argument 2, and it decides what a tap on
     * the order button does.
     */
    @Override
    public void setupViews() {
        order.setOnClickListener(new OrderTrackClickListener(this, 2));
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
    public void showAddress(Address address) {

    }

    @Override
    public void showTitle(String title) {

    }

    @Override
    public void showStatus(String subtitle) {

    }

    public void showErrorAndExit(String message) {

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
    public void showAddressDetails(Address address, boolean editDetails) {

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
