/*
 * Implements the view binding that ButterKnife.bind(activity) looks up by the name
 * LoyaltyActivity_ViewBinding and constructs with the activity and its decor view. The constructor
 * fills every @BindView field of LoyaltyActivity in one pass, so all of those views are set before
 * onCreate continues past the bind call. Fields without @BindView, such as the presenter and the
 * dialog references, are never touched here.
 */
package com.ixravel.loyalty;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.shawarmahouse.androidapp.R;

/**
 * Each assignment looks up a required view by id under the given root and casts it to the field's
 * type. ButterKnife's Utils throws if the view is missing or has another type, and the quoted
 * field description is used in that error message.
 */
public class LoyaltyActivity_ViewBinding implements Unbinder {
    public LoyaltyActivity_ViewBinding(LoyaltyActivity activity, View view) {
        // Views are looked up in the order the activity declares its fields; the order has no
        // effect, since each lookup is independent.
        activity.back = (MaterialButton)Utils.castView(Utils.findRequiredView(view, R.id.back, "field 'back'"), R.id.back, "field 'back'", MaterialButton.class);
        activity.btnHistory = (MaterialButton)Utils.castView(Utils.findRequiredView(view, R.id.btnHistory, "field 'btnHistory'"), R.id.btnHistory, "field 'btnHistory'", MaterialButton.class);
        activity.btnRedeem = (MaterialButton)Utils.castView(Utils.findRequiredView(view, R.id.btnRedeem, "field 'btnRedeem'"), R.id.btnRedeem, "field 'btnRedeem'", MaterialButton.class);
        activity.btnLearnMore = (TextView)Utils.castView(Utils.findRequiredView(view, R.id.btnLearnMore, "field 'btnLearnMore'"), R.id.btnLearnMore, "field 'btnLearnMore'", TextView.class);
        activity.tierCard = (MaterialCardView)Utils.castView(Utils.findRequiredView(view, R.id.v_tier_card, "field 'tierCard'"), R.id.v_tier_card, "field 'tierCard'", MaterialCardView.class);
        activity.card = (ImageView)Utils.castView(Utils.findRequiredView(view, R.id.iv_card, "field 'card'"), R.id.iv_card, "field 'card'", ImageView.class);
        activity.tier = (TextView)Utils.castView(Utils.findRequiredView(view, R.id.tv_tier, "field 'tier'"), R.id.tv_tier, "field 'tier'", TextView.class);
        activity.cardNumberLabel = (TextView)Utils.castView(Utils.findRequiredView(view, R.id.tv_card_number_label, "field 'cardNumberLabel'"), R.id.tv_card_number_label, "field 'cardNumberLabel'", TextView.class);
        activity.ivDefaultArt = (ImageView)Utils.castView(Utils.findRequiredView(view, R.id.iv_default_art, "field 'ivDefaultArt'"), R.id.iv_default_art, "field 'ivDefaultArt'", ImageView.class);
        activity.cardNumber = (TextView)Utils.castView(Utils.findRequiredView(view, R.id.tv_card_number, "field 'cardNumber'"), R.id.tv_card_number, "field 'cardNumber'", TextView.class);
        activity.customerName = (TextView)Utils.castView(Utils.findRequiredView(view, R.id.tv_customer_name, "field 'customerName'"), R.id.tv_customer_name, "field 'customerName'", TextView.class);
        activity.title = (TextView)Utils.castView(Utils.findRequiredView(view, R.id.title, "field 'title'"), R.id.title, "field 'title'", TextView.class);
        activity.tvPoints = (TextView)Utils.castView(Utils.findRequiredView(view, R.id.points, "field 'tvPoints'"), R.id.points, "field 'tvPoints'", TextView.class);
        activity.tvPointsLabel = (TextView)Utils.castView(Utils.findRequiredView(view, R.id.points_currency, "field 'tvPointsLabel'"), R.id.points_currency, "field 'tvPointsLabel'", TextView.class);
        activity.tvTotalPoints = (TextView)Utils.castView(Utils.findRequiredView(view, R.id.total_points, "field 'tvTotalPoints'"), R.id.total_points, "field 'tvTotalPoints'", TextView.class);
        activity.tvSarValue = (TextView)Utils.castView(Utils.findRequiredView(view, R.id.amount, "field 'tvSarValue'"), R.id.amount, "field 'tvSarValue'", TextView.class);
        activity.tvSarLabel = (TextView)Utils.castView(Utils.findRequiredView(view, R.id.amount_currency, "field 'tvSarLabel'"), R.id.amount_currency, "field 'tvSarLabel'", TextView.class);
        activity.tvCurrencyEquivalence = (TextView)Utils.castView(Utils.findRequiredView(view, R.id.amount_label, "field 'tvCurrencyEquivalence'"), R.id.amount_label, "field 'tvCurrencyEquivalence'", TextView.class);
        activity.progressLabel = (TextView)Utils.castView(Utils.findRequiredView(view, R.id.progress_label, "field 'progressLabel'"), R.id.progress_label, "field 'progressLabel'", TextView.class);
        activity.cart = (ConstraintLayout)Utils.castView(Utils.findRequiredView(view, R.id.cart, "field 'cart'"), R.id.cart, "field 'cart'", ConstraintLayout.class);
        activity.progress = (ProgressBar)Utils.castView(Utils.findRequiredView(view, R.id.progress, "field 'progress'"), R.id.progress, "field 'progress'", ProgressBar.class);
        activity.mainLayout = (ConstraintLayout)Utils.castView(Utils.findRequiredView(view, R.id.main_layout, "field 'mainLayout'"), R.id.main_layout, "field 'mainLayout'", ConstraintLayout.class);
        // The toolbar QR image bound here is the view that showMessage makes visible and gives a
        // click listener.
        activity.qrImageToolbar = (ImageView)Utils.castView(Utils.findRequiredView(view, R.id.qr_img_toolbar, "field 'qrImageToolbar'"), R.id.qr_img_toolbar, "field 'qrImageToolbar'", ImageView.class);
    }

    /**
     * Nothing is released here, so the activity's bound fields keep their views after unbind is
     * called.
     */
    @Override
    public void unbind() {
    }
}
