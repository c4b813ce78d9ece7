/*
 * Screen that lists recommended menu items for the current order. onCreate inflates the layout,
 * binds the views, creates the presenter and reads the scheduling extras. Each onResume sets up
 * views, fonts and texts, shows a loading dialog and sends an asynchronous request for the upsell
 * items of the current order-type menu. The result controls the place-order button. Its label
 * switches between skip and add-and-continue, and an empty list or a failed load clicks it from
 * code so the flow moves on without user input.
 */
package com.ixravel.upsell;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import analytics.AnalyticsParams;

import api.MenuApi;

import app.api.ApiHeaders;
import app.api2.SoloApi;
import app.data.AppCache;
import app.data.MenuUtils;
import app.ui.BaseView;
import app.upsell.UpsellBaseView;
import app.upsell.UpsellClickListener;
import app.upsell.UpsellLoadCallback;
import app.upsell.UpsellView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.button.MaterialButton;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.shawarmahouse.androidapp.R;
import com.ixravel.base.BaseActivity;
import com.ixravel.favorites.MultiItemAdapter;
import com.ixravel.solosdk.api.models.objects.MenuItem;

import java.util.ArrayList;

import app.util.PriceFormatter;

import translation.TranslationHelper;

public class UpsellActivity extends BaseActivity implements UpsellView {

    /**
     * Set in onCreate and replaceable through setPresenter. onResume and showMenuItems cast it to
     * UpsellPresenter, so any other UpsellBaseView implementation throws ClassCastException there.
     */
    public UpsellBaseView presenter;

    @BindView(R.id.total_label) TextView totalLabel;

    @BindView(org.koin.android.R.id.title) TextView title;

    @BindView(R.id.upsell_list) RecyclerView recyclerView;

    @BindView(R.id.upsell_title) AppCompatTextView upsellTitle;

    @BindView(R.id.upsell_sub_title) AppCompatTextView upsellSubTitle;

    @BindView(R.id.total_price) TextView total;

    @BindView(R.id.total_vat_label) TextView vat;

    @BindView(R.id.back) MaterialButton back;

    @BindView(R.id.place_order) MaterialButton placeOrder;

    @BindView(R.id.cart) ConstraintLayout cart;

    /**
     * Filled from intent extras in onCreate. selectedDate and selectedDay stay null unless
     * isScheduled is true.
     */
    public boolean isScheduled;
    public String selectedDate;
    public String selectedDay;
    /**
     * Starts true and is overwritten in showMenuItems by the presenter's isAllZero result.
     * hideLoadingDialog sets it back to true before clicking place-order.
     */
    public boolean hasCartItems = true;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_upsell_new);
        // Binding must follow setContentView because it looks views up in the inflated layout. The
        // presenter is created afterwards and receives this activity.
        ButterKnife.bind(this);
        this.presenter = new UpsellPresenter(this);

        // A missing extra counts as not scheduled, and then the date and day extras are not read
        // at all.
        isScheduled = getIntent().getBooleanExtra("isScheduled", false);

        if (isScheduled) {
            selectedDate = getIntent().getStringExtra("goodSelectedDate");
            selectedDay = getIntent().getStringExtra("goodDaySelected");
        }
    }

    @Override
    public final void onResume() {
        super.onResume();

        // Cleared on every resume, before the request is sent.
        AppCache.getInstance().setUpsell2(false);
        // Setup runs on the view the presenter holds, on every resume, so listeners, visibility
        // and texts are applied again each time the screen returns.
        BaseView view = ((UpsellPresenter) presenter).view;
        view.setupViews();
        view.setupFonts();
        view.setupTranslations();

        showLoadingDialog();
        // Request the upsell items from the API
        UpsellPresenter upsellPresenter = (UpsellPresenter) presenter;
        String menuId = MenuUtils.getOrderTypeMenuId();
        SoloApi api = SoloApi.getSharedInstance();
        // Code 0 is handed to the callback together with the presenter. The response arrives after
        // enqueue returns, while the loading dialog shown above is still up.
        UpsellLoadCallback callback = new UpsellLoadCallback(upsellPresenter, 0);
        api.enqueue(((MenuApi) api.service).getUpsellItems(ApiHeaders.instance.getAuthHeaders(), menuId), callback);
    }

    @Override
    public final void setPresenter(Object presenter) {
        this.presenter = (UpsellBaseView) presenter;
    }

    @Override
    public final void setupViews() {
        cart.setVisibility(View.GONE);
        back.setVisibility(View.VISIBLE);
        // The match ignores case, so "Inclusive" or "INCLUSIVE" shows the VAT note and any other
        // value hides it.
        if (AppCache.getInstance().getConcept().getVatType().equalsIgnoreCase("inclusive")) {
            vat.setVisibility(View.VISIBLE);
        } else {
            vat.setVisibility(View.GONE);
        }

        // Both buttons share UpsellClickListener, with code 0 on back and code 1 on placeOrder.
        // The methods below trigger code 1 through performClick.
        back.setOnClickListener(new UpsellClickListener(this, 0));
        placeOrder.setOnClickListener(new UpsellClickListener(this, 1));
        recyclerView.setLayoutManager(new LinearLayoutManager(UpsellActivity.this, RecyclerView.VERTICAL, false));
    }

    @Override
    public final void setupFonts() {}

    @Override
    public final void setupTranslations() {
        TranslationHelper.setTranslatedText("back", "Back", back);
        TranslationHelper.setTranslatedText("total_label", "Total:", totalLabel);
        TranslationHelper.setTranslatedText("total_inclusive_vat", "(Total is inclusive of VAT)", vat);
        // The label starts as the skip text, and showMenuItems may replace it once items load.
        placeOrder.setText(AppCache.getInstance().translateOrDefault("skip_this", "SKIP THIS").toUpperCase());

        title.setText(AppCache.getInstance().translateOrDefault("recommended", "RECOMMENDED").toUpperCase());
        upsellTitle.setText(
            AppCache.getInstance().translateOrDefault("would_you_like_to_add_these", "Would you like to add these?").toUpperCase()
        );
        upsellSubTitle.setText(
            AppCache
                .getInstance()
                .translateOrDefault(
                    "tap_on_a_mennu_item_if_you_want_to_add_it_to_your_cart",
                    "Tap on a menu item if you want to add it to your cart"
                )
                .toUpperCase()
        );
    }

    @Override
    public final void loadUpsell() {
        // Parameters stored elsewhere decide the logging. When they are null, nothing is sent.
        if (AnalyticsParams.addToCartParams != null) {
            FirebaseAnalytics.getInstance(UpsellActivity.this).logEvent("add_to_cart_event", AnalyticsParams.addToCartParams);
        }
    }

    @Override
    public final void showUpsellItem(MenuItem item) {}

    @Override
    public final void updateTotal(double totalPrice) {
        // PriceFormatter turns the raw double into the text shown in the total field.
        total.setText(PriceFormatter.formatPrice(totalPrice));
    }

    @Override
    public final void hideLoadingDialog() {
        // Sets the flag, then clicks place-order synchronously. The listener's code 1 action
        // therefore runs at once; no dialog is hidden here.
        hasCartItems = true;
        placeOrder.performClick();
    }

    @Override
    public final void showMenuLoadFailed() {
        // A failed load dismisses dialogs and then takes the same path as pressing skip.
        dismissDialogs();
        hideLoadingDialog();
    }

    @Override
    public final void showMenuItems(ArrayList arrayList) {
        // If isAllZero returns true, the button keeps "SKIP THIS". If it returns false, the button
        // shows "ADD AND CONTINUE".
        hasCartItems = ((UpsellPresenter) presenter).isAllZero();
        if (hasCartItems) {
            placeOrder.setText(AppCache.getInstance().translateOrDefault("skip_this", "SKIP THIS").toUpperCase());
        } else {
            placeOrder.setText(AppCache.getInstance().translateOrDefault("add_and_continue", "ADD AND CONTINUE").toUpperCase());
        }
        dismissDialogs();
        if (arrayList.size() > 0) {
            // The adapter gets its data through the presenter, not from arrayList. Here arrayList
            // only decides between showing the list and skipping. The mode value 2 is passed as
            // given.
            MultiItemAdapter adapter = new MultiItemAdapter(presenter, 2);
            recyclerView.setAdapter(adapter);
        } else {
            // With no items to offer, the screen moves on through the place-order click.
            placeOrder.performClick();
        }
    }

    @Override
    public final void onBackPressed() {
        // Finishes directly, without calling super.
        finish();
    }
}
