/*
 * Dialog that asks how much cash the customer will hand over, prefilled with the earlier cash
 * amount or the grand total. onCreateView inflates and binds the layout. onViewCreated then wires
 * the close, exact-amount and submit buttons to PaymentDialogClickListener and the amount field to
 * PaymentTextWatcher, and sets fonts and translated labels. The exact and submit buttons cast
 * presenter to CheckoutPresenter and submit calls callback, so both are expected to be set before
 * the user taps them. The class implements OrderScreen to receive a presenter; apart from
 * setPresenter and logEvent, its screen methods do nothing, and getCheckoutHost returns null.
 */
package com.ixravel.payment.views;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.SpannedString;
import android.text.method.DigitsKeyListener;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.button.MaterialButton;
import com.shawarmahouse.androidapp.R;
import com.ixravel.base.BaseActivity;
import com.ixravel.solosdk.api.models.objects.PrayerTime;

import app.checkout.CheckoutPresenter;
import app.checkout.OrderScreen;
import app.checkout.OrderView;
import app.data.AppCache;
import app.data.ConstantsHolder;
import app.database.dao.MenuItemDao;
import app.payment.ui.AmountConfirmListener;
import app.ui.DialogHostFragment;

import androidx.activity.result.ActivityResultLauncher;

import translation.TranslationHelper;

import java.util.ArrayList;
import java.util.HashMap;

public class PaymentDialogFragment extends DialogHostFragment implements OrderScreen {
    /**
     * Receives the dialog and the accepted amount when submit passes its check.
     */
    public AmountConfirmListener callback;
    /**
     * Every use casts this to CheckoutPresenter.
     */
    public OrderView presenter;
    @BindView(R.id.close)
    ImageButton close;
    @BindView(R.id.title)
    TextView title;
    /**
     * Holds the cash amount; it accepts digits only, and the watcher rewrites every change through
     * PriceFormatter.toLatinDigits.
     */
    @BindView(R.id.amount)
    EditText amount;
    @BindView(R.id.exact)
    MaterialButton exact;
    @BindView(R.id.submit)
    MaterialButton submit;

    @Override
    public void setupViews() {
        close.setOnClickListener(new PaymentDialogClickListener(PaymentDialogFragment.this,0));
        // The watcher is attached before the first text is written, so the prefilled value also
        // goes through it.
        amount.addTextChangedListener(new PaymentTextWatcher(PaymentDialogFragment.this,0));
        amount.setText("");
        // Without a presenter the field stays empty. A non-zero cashPresented wins over the grand
        // total, e.g. 100 entered earlier shows again even if the total is 85; the two branches
        // differ only in the campaign-or-coupon flag given to formatPrice.
        if (presenter != null) {
            if (AppCache.getInstance().hasCampaignOrCoupon())
                amount.append(ConstantsHolder.defaultSize.formatPrice(((CheckoutPresenter)presenter).cashPresented == 0.0 ? ((CheckoutPresenter)presenter).calculateGrandTotal() : ((CheckoutPresenter)presenter).cashPresented, true));
            else
                amount.append(ConstantsHolder.defaultSize.formatPrice(((CheckoutPresenter)presenter).cashPresented == 0.0 ? ((CheckoutPresenter)presenter).calculateGrandTotal() : ((CheckoutPresenter)presenter).cashPresented, false));
        }
        // The no-argument DigitsKeyListener accepts only the digits 0 to 9, with no sign or
        // decimal point.
        amount.setKeyListener(new DigitsKeyListener());
        this.exact.setOnClickListener(new PaymentDialogClickListener(PaymentDialogFragment.this,1));
        this.submit.setOnClickListener(new PaymentDialogClickListener(PaymentDialogFragment.this,2));
    }

    @Override
    public void setupTranslations() {
        TranslationHelper.setTranslatedText("amount_driver_message",title);
        TranslationHelper.setTranslatedText("exact_amount",exact);
        TranslationHelper.setTranslatedText("ok",submit);
    }

    @Override
    public void setupFonts() {
        title.setTypeface(MenuItemDao.getSemiboldTypeface());
        amount.setTypeface(MenuItemDao.getSemiboldTypeface());
        exact.setTypeface(MenuItemDao.getSemiboldTypeface());
        submit.setTypeface(MenuItemDao.getSemiboldTypeface());
    }

    @Override
    public ActivityResultLauncher getCheckoutHost() {
        return null;
    }

    @Override
    public void setTotalAmount(double totalAmount) {

    }

    @Override
    public void showPaymentDetails(String status, String transactionId, double amount, String message) {

    }

    @Override
    public void onCartUpdated() {

    }

    @Override
    public void updateOrderSummary(double subTotalAmount, double taxAmount, double deliveryFee, double vatAmount, double grandTotalAmount, int totalItems, ArrayList items) {

    }

    @Override
    public void showDiscount(double discountAmount, String title) {

    }

    @Override
    public void showStoreMessage(String message) {

    }

    @Override
    public void showPrayerTimes(PrayerTime prayerTime) {

    }

    @Override
    public void setHtmlMessage(SpannedString message, boolean isWebView) {

    }

    @Override
    public void dismissDialogs() {

    }

    @Override
    public void showTitle(String message) {

    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void showWarning(String message) {

    }

    @Override
    public void showError(String message) {

    }

    @Override
    public void showDialog(String header,String message) {

    }

    @Override
    public void showSuccess(String message) {

    }

    @Override
    public void showToast(String message) {

    }

    @Override
    public void logEvent(String eventName, HashMap params, String shortName, double price) {
        // getActivity is null once the fragment is detached, and the host must be a BaseActivity
        // or the cast throws.
        if (getActivity() != null)
            ((BaseActivity)getActivity()).logEventAttributesMetric(eventName,params,shortName,price);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMenuItems(ArrayList paginatedItems) {

    }

    @Override
    public void showErrorMessages(ArrayList messages) {

    }

    @Override
    public void setCartExpiry() {

    }

    @Override
    public void showPaymentFailed() {

    }

    @Override
    public void onOrderPlaced() {

    }

    @Override
    public void setPresenter(Object presenter) {
        // Any object that is not an OrderView throws ClassCastException here; null is stored as it
        // is.
        this.presenter = (OrderView) presenter;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_dialog_payment, container, false);
        // The views are bound here, before onViewCreated reads them in setupViews.
        ButterKnife.bind(PaymentDialogFragment.this, v);
        return v;
    }

    @Override
    public void onStart() {
        super.onStart();

        Dialog dialog = getDialog();
        if (dialog != null)
        {
            // Both window dimensions are given as MATCH_PARENT, and the transparent background
            // leaves only the layout's own content visible.
            Window window = TranslationHelper.setWindowLayout(dialog, RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // ADJUST_PAN moves the window rather than resizing it, so the focused amount field
            // stays above the keyboard.
            dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
            TypedValue typedValue = new TypedValue();
            Window w = TranslationHelper.addWindowFlags(dialog, WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // The fresh TypedValue's data is 0, so the status bar colour set here is fully
            // transparent.
            w.setStatusBarColor(typedValue.data);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views are wired first, then fonts and translations, all after binding in onCreateView.
        setupViews();
        setupFonts();
        setupTranslations();
    }
}
