/*
 * Holds the views of one address row and also implements AccountView, so a presenter can be
 * attached to it. ButterKnife fills the four view fields in the constructor, and
 * AccountAddressesPresenter.bindAddress then writes into them from the same package. Every
 * AccountView callback except setPresenter is empty, so presenter calls on a row change nothing.
 */
package com.ixravel.account;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.account.callbacks.AccountTarget;
import app.account.callbacks.AccountView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.shawarmahouse.androidapp.R;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

public class LocationViewHolder extends RecyclerView.ViewHolder implements AccountView {

    /**
     * These fields are package-private so the presenter in this package can set text and
     * visibility directly.
     */
    @BindView(R.id.type)
    TextView type;

    @BindView(R.id.address)
    TextView address;

    @BindView(R.id.zip)
    TextView zip;

    @BindView(R.id.delete)
    ImageView delete;

    /**
     * Starts as the constructor argument and is replaced whenever setPresenter is called.
     */
    public AccountTarget presenter;


    /**
     * Binding must run before delete is touched, since the field is null until ButterKnife.bind
     * fills it. When showDelete is false, GONE hides the delete icon and frees its space.
     */
    public LocationViewHolder(AccountTarget presenter, boolean showDelete, View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        delete.setVisibility(showDelete ? View.VISIBLE : View.GONE);
        this.presenter = presenter;
    }

    /**
     * Like the other callbacks below, this ignores its input; the row keeps whatever bindAddress
     * last wrote.
     */
    @Override
    public final void onAddressesUpdated(ArrayList addresses) {

    }

    @Override
    public final void onCustomerFetched() {

    }

    @Override
    public final void onAccountDeleted() {

    }

    @Override
    public final void setLoading(boolean loading) {

    }

    @Override
    public final void showCustomDialog(String firstName, String lastName, String gender, String mobileNumberWithoutCountryCode, String email) {

    }

    @Override
    public final void showError(String msg) {

    }

    @Override
    public final void showWarning(String msg) {

    }

    @Override
    public final void showSuccess(String msg) {

    }

    @Override
    public final void setupViews() {

    }

    @Override
    public final void showLabel(String s) {

    }

    @Override
    public final void showHint(String hint) {

    }

    @Override
    public final void onListLoaded() {

    }

    @Override
    public final void showToast(String s) {

    }

    @Override
    public final void setRefreshing(boolean refreshing) {

    }

    @Override
    public final void setupFonts() {

    }

    @Override
    public final void showTitle(String s) {

    }

    @Override
    public final void showSubtitle(String s) {

    }

    /**
     * The argument must be an AccountTarget, or the cast throws ClassCastException.
     */
    @Override
    public final void setPresenter(Object presenter) {
        this.presenter = (AccountTarget) presenter;
    }


    @Override
    public final void logEvent(String viewName, HashMap params, String eventType, double timeSinceLoad) {

    }

    @Override
    public final void onDateSelected(String date, Date nativeDate) {

    }

    @Override
    public final void showInfoMessage(String msg) {

    }

    @Override
    public final void showRewardPoints(Double points) {

    }

    @Override
    public final void onLoadingFinished() {

    }

    @Override
    public final void onProfileSaved() {

    }

    @Override
    public final void setupTranslations() {

    }

    @Override
    public final void setCartExpiry() {

    }
}
