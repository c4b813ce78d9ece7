/*
 * Runs the change-password screen, with three password fields that each have their own error text,
 * plus confirm and back buttons. onCreate inflates the layout, binds the views and creates an
 * AccountAddressesPresenter, which onResume starts before checking the password state. The
 * presenter reports field errors through showWarning, showLabel and showTitle, and general
 * failures through showError. Success comes through onProfileSaved, which shows a toast and leaves
 * the screen. Most other AccountView callbacks are empty here.
 */
package com.ixravel.account.views;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.button.MaterialButton;
import com.shawarmahouse.androidapp.R;
import com.ixravel.account.AccountAddressesPresenter;
import com.ixravel.base.BaseActivity;

import translation.TranslationHelper;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import app.account.callbacks.AccountTarget;
import app.account.callbacks.AccountView;
import app.data.AppCache;

public class ChangePasswordActivity extends BaseActivity implements AccountView {
    ///////////////////////////////////////////
    ///////////// Variables ///////////////
    ///////////////////////////////////////////
    public AccountTarget presenter;
    public static final int DEFAULT_CODE = 0;

    ///////////////////////////////////////////
    ///////////// Views ///////////////
    ///////////////////////////////////////////
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.back)
    MaterialButton back;
    @BindView(R.id.action)
    MaterialButton action;

    @BindView(R.id.cart)
    ConstraintLayout cart;
    @BindView(R.id.confirm)
    MaterialButton confirm;
    @BindView(R.id.current_password)
    EditText currentPassword;
    @BindView(R.id.current_password_error)
    TextView currentPasswordError;
    @BindView(R.id.new_password)
    EditText newPassword;
    @BindView(R.id.new_password_error)
    TextView newPasswordError;
    @BindView(R.id.confirm_new_password)
    EditText confirmNewPassword;
    @BindView(R.id.confirm_new_password_error)
    TextView confirmNewPasswordError;
    @BindView(R.id.confirm_new_password_label)
    TextView confirmNewPasswordLabel;
    @BindView(R.id.new_password_label)
    TextView newPasswordLabel;
    @BindView(R.id.current_password_label)
    TextView currentPasswordLabel;

    ///////////////////////////////////////////////
    ///////////// Lifecycle ///////////////
    ///////////////////////////////////////////////
    @Override
    public void setPresenter(Object presenter) {
        this.presenter = (AccountTarget) presenter;
    }

    @Override
    public void setupFonts() {}

    @Override
    public void setupViews() {
        back.setVisibility(View.VISIBLE);
        cart.setVisibility(View.GONE);
        // The action button and cart are hidden; only back and confirm act on this screen.
        action.setVisibility(View.GONE);

        back.setOnClickListener(view -> onBackPressed());
        // The integer 2 selects which action the shared ClickActionListener performs.
        confirm.setOnClickListener(new ClickActionListener(this, 2));

    }

    @Override
    public void onDateSelected(String date, Date formattedDate) {

    }
    /**
     * Handles the new-password error. An empty label hides it, while a non-empty one closes
     * dialogs, sets the text and shows it. A null label throws in isEmpty, which is caught and
     * printed, leaving the view unchanged.
     */
    public void showLabel(String label) {
        try {
            if (label.isEmpty()) {
                newPasswordError.setVisibility(View.GONE);
            } else {
                dismissDialogs();
                newPasswordError.setText(label);
                newPasswordError.setVisibility(View.VISIBLE);
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }


    public void showHint(String hint) {
    }

    public void showTitle(String title) {
        // dismissDialogs runs before the check, so even an empty title closes an open dialog,
        // unlike showLabel and showWarning.
        dismissDialogs();
        try {
            // Same rule as showLabel, applied to the confirm-password error.
            if (title.isEmpty()) {
                confirmNewPasswordError.setVisibility(View.GONE);
            } else {
                dismissDialogs();
                confirmNewPasswordError.setText(title);
                confirmNewPasswordError.setVisibility(View.VISIBLE);
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }

    }

    public void showSubtitle(String subtitle) {
    }

    /**
     * Same rule as showLabel, applied to the current-password error.
     */
    public void showWarning(String message) {
        try {
            if (message.isEmpty()) {
                currentPasswordError.setVisibility(View.GONE);
            } else {
                dismissDialogs();
                currentPasswordError.setText(message);
                currentPasswordError.setVisibility(View.VISIBLE);
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    public void showError(String error) {
        // Open dialogs close before the alert, which has an empty title and the error as its
        // message.
        dismissDialogs();
        showAlertDialog("", error);
    }

    @Override
    public void showCustomDialog(String firstName, String lastName, String info, String phone, String emailAddress) {
    }

    public void showToast(String message) {
    }

    public void showSuccess(String message) {
    }


    @Override
    public void onListLoaded() {

    }

    public void showInfoMessage(String message) {
    }

    public void setupTranslations() {

        TranslationHelper.setTranslatedText("back", back);
        // The title uses translate with no fallback text, while the labels below pass an English
        // default and are upper-cased afterwards.
        title.setText(AppCache.getInstance().translate("change_password_caps").toUpperCase());
        confirm.setText(AppCache.getInstance().translateOrDefault("confirm_update_caps", "CONFIRM UPDATE").toUpperCase());
        confirmNewPasswordLabel.setText(AppCache.getInstance().translateOrDefault("confirm_new_password", "CONFIRM NEW PASSWORD").toUpperCase());
        newPasswordLabel.setText(AppCache.getInstance().translateOrDefault("new_password", "NEW PASSWORD").toUpperCase());
        currentPasswordLabel.setText(AppCache.getInstance().translateOrDefault("current_password", "CURRENT PASSWORD").toUpperCase());

    }

    @Override
    public void onLoadingFinished() {

    }


    @Override
    public void onAccountDeleted() {

    }

    @Override
    public void onAddressesUpdated(ArrayList addresses) {

    }

    @Override
    public void setRefreshing(boolean isRefreshing) {

    }

    @Override
    public void setLoading(boolean isLoading) {

    }

    @Override
    public void onCustomerFetched() {

    }

    @Override
    public void showRewardPoints(Double rewardPoints) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must exist before ButterKnife.bind looks up the views.
        setContentView(R.layout.activity_change_password);
        ButterKnife.bind(this);
        setPresenter(new AccountAddressesPresenter(this));
  }

    @Override
    public void onResume() {
        super.onResume();
        ((AccountAddressesPresenter) presenter).start();
        ((AccountAddressesPresenter) presenter).checkPasswordSet();
    }

    public void onProfileSaved() {
        dismissDialogs();
        try {
            // The toast is shown first, then back handling runs and finish is called. A
            // NullPointerException anywhere in this sequence is printed and not rethrown.
            Toast.makeText(this, AppCache.getInstance().translateOrDefault("password_updated", "Password Updated"), Toast.LENGTH_SHORT).show();
            onBackPressed();
            finish();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void logEvent(String eventName, HashMap eventAttributes, String screen, double value) {
        // The value argument is not forwarded; 0 is always passed.
        super.logEventAttributesMetric(eventName, eventAttributes, screen, 0);
    }
}
