/*
 * Holds one RecyclerView row that shows a single date text, bound with ButterKnife when the holder
 * is built. It also fills the LoyaltyView contract, but every one of those methods is empty, so
 * none of the loyalty callbacks has any effect on this row.
 */
package com.ixravel.loyalty;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.shawarmahouse.androidapp.R;
import butterknife.ButterKnife;

import com.ixravel.solosdk.api.models.objects.Loyalty;
import com.ixravel.solosdk.api.models.objects.LoyaltyPointsPosRedemption;
import com.ixravel.solosdk.api.models.objects.Tier;

import app.loyalty.LoyaltyView;

import java.util.ArrayList;
import java.util.HashMap;

public class DateViewHolder extends RecyclerView.ViewHolder implements LoyaltyView {

    /**
     * Filled by the ButterKnife binding in the constructor; it stays null if used before binding.
     */
    @BindView
    (R.id.tv_date)
    TextView tvDate;

    public DateViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }

    /**
     * The LoyaltyView callbacks below do nothing, so a presenter calling them leaves the row
     * unchanged.
     */
    @Override
    public void onLoyaltyChanged(Loyalty loyalty, String msg) {

    }

    @Override
    public void setupViews() {

    }

    @Override
    public void setupFonts() {

    }

    @Override
    public void setupTranslations() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void showMessage(String msg) {

    }

    @Override
    public void setPresenter(Object presenter) {

    }

    @Override
    public void showTransactions(ArrayList transactionArrayList, boolean isReset) {

    }

    @Override
    public void showTierProgress(Tier tier, int min, int max, int earned) {

    }

    @Override
    public void showRedemption(LoyaltyPointsPosRedemption redemption) {

    }

    @Override
    public void setCartExpiry() {

    }

    @Override
    public void logEvent(String event, HashMap<String, String> parameters, String button, double value) {

    }
}
