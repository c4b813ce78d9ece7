/*
 * Shows the signed-in customer's loyalty card, point balance, currency value and progress toward
 * the next tier, and starts in-store point redemption. onCreate first draws whatever loyalty, tier
 * and point counts are already cached in SecurePrefs and AppCache, so the screen is filled before
 * any network result arrives. onResume then asks LoyaltyPresenter for fresh data and requests the
 * customer's redemptions; the presenter reports back through the LoyaltyView methods here
 * (onLoyaltyChanged, showTierProgress, showRedemption, showError and others). showTierProgress
 * writes the values it is given back to preferences, which is where the next onCreate reads them
 * from.
 */
package com.ixravel.loyalty;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.text.HtmlCompat;

import io.reactivex.rxjava3.core.Single;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.gson.Gson;
import com.shawarmahouse.androidapp.R;
import com.ixravel.base.BaseActivity;
import com.ixravel.solosdk.api.models.objects.Customer;
import com.ixravel.solosdk.api.models.objects.Loyalty;
import com.ixravel.solosdk.api.models.objects.LoyaltyPointsPosRedemption;
import com.ixravel.solosdk.api.models.objects.Tier;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import translation.TranslationHelper;

import app.ui.BaseView;

import app.data.AppCache;
import app.data.SecurePrefs;

import dates.DateFormatter;

import app.loyalty.DialogButtonListener;
import loyalty.LoyaltyActionListener;
import app.loyalty.LoyaltyButtonListener;
import app.loyalty.LoyaltyCallbacks;
import app.loyalty.LoyaltyClickListener;
import app.loyalty.LoyaltyDialogListener;
import app.loyalty.LoyaltyDialogPoller;
import app.loyalty.LoyaltyPresenter;
import app.loyalty.LoyaltyPresenterView;
import app.loyalty.LoyaltyView;
import app.loyalty.QrCodeClickListener;
import app.loyalty.LoyaltyQrDialogFragment;
import app.loyalty.RedeemLoyaltyDialogFragment;
import app.loyalty.RedemptionCallback;

import app.api.ApiHeaders;
import api.CustomerApi;
import app.api2.SoloApi;

import app.database.dao.MenuItemDao;

import app.util.PriceFormatter;

public class LoyaltyActivity extends BaseActivity implements LoyaltyView, LoyaltyDialogListener, LoyaltyActionListener {

    public static final int SIGN_UP_ACTIVITY_RESULT = 0;

    /** Marker the screen's click listeners read before touching the activity. */
    public static final int defaultCode = 0;

    @BindView(R.id.back) MaterialButton back;

    @BindView(R.id.btnHistory) MaterialButton btnHistory;

    @BindView(R.id.btnRedeem) MaterialButton btnRedeem;
    /**
     * Set elsewhere while the redeem dialog is open; showRedemption dismisses it and clears the
     * reference before opening the QR screen.
     */
    public RedeemLoyaltyDialogFragment redeemDialog;
    @BindView(R.id.btnLearnMore) TextView btnLearnMore;

    @BindView(R.id.v_tier_card) MaterialCardView tierCard;
    @BindView(R.id.iv_card) ImageView card;
    @BindView(R.id.tv_tier) TextView tier;
    @BindView(R.id.tv_card_number_label) TextView cardNumberLabel;
    @BindView(R.id.iv_default_art) ImageView ivDefaultArt;
    @BindView(R.id.tv_card_number) TextView cardNumber;
    @BindView(R.id.tv_customer_name) TextView customerName;

    @BindView(R.id.title) TextView title;

    @BindView(R.id.points) TextView tvPoints;
    @BindView(R.id.points_currency) TextView tvPointsLabel;
    @BindView(R.id.total_points) TextView tvTotalPoints;
    @BindView(R.id.amount) TextView tvSarValue;
    @BindView(R.id.amount_currency) TextView tvSarLabel;
    @BindView(R.id.amount_label) TextView tvCurrencyEquivalence;
    public LoyaltyQrDialogFragment tierAdapter;
    @BindView(R.id.progress_label) TextView progressLabel;

    @BindView(R.id.cart) ConstraintLayout cart;

    @BindView(R.id.progress) ProgressBar progress;
    @BindView(R.id.main_layout) ConstraintLayout mainLayout;

    @BindView(R.id.qr_img_toolbar) ImageView qrImageToolbar;

    /**
     * Created in onCreate and replaceable through setPresenter; the methods below cast it to
     * LoyaltyPresenter, so any presenter passed in must be that type.
     */
    public LoyaltyPresenterView presenter;
    /**
     * Intent extra keys that showRedemption uses for the values it passes to LoyaltyQrActivity.
     */
    public final String pointsExtra = "points";
    public final String valueExtra = "value";
    public final String codeExtra = "code";
    public final String expiresAtExtra = "expires-at";
    public final String qrDataExtra = "qr-data";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loyalty);
        ButterKnife.bind(this);

        // The presenter must exist before the cached data is drawn, because onLoyaltyChanged and
        // showTierProgress read its groupedItems.
        presenter = new LoyaltyPresenter(this);
        if (SecurePrefs.getInstance().getLoyalty() != null)
        {
            Loyalty loyalty = SecurePrefs.getInstance().getLoyalty();
            ((LoyaltyPresenter) presenter).groupedItems = AppCache.getInstance().getLoyaltyTiers();
            // First and last name joined by one space, for example "Sam" and "Lee" give "Sam Lee".
            String name = SecurePrefs.getInstance().getCustomer().getAttributes().getFirstName() + " " + SecurePrefs.getInstance().getCustomer().getAttributes().getLastName();
            onLoyaltyChanged(loyalty, name);
        }

        if(SecurePrefs.getInstance().getTier() != null)
        {
            // Redraws the last saved progress from the AppCache keys that showTierProgress writes,
            // each defaulting to 0. With a stored tier but no stored counts, pointsUntilNextTier
            // is 0, so the bar shows full with the maxed-out label until fresh data replaces it.
            showTierProgress(SecurePrefs.getInstance().getTier(), AppCache.getInstance().prefs.getInt("totalAccumulatedPoints", 0), AppCache.getInstance().prefs.getInt("pointsUntilNextTier", 0), AppCache.getInstance().prefs.getInt("startingPointsOfNextTier", 0));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The setup methods run on each resume, not only at creation, so listeners, fonts and
        // translated labels are applied again on every return to the screen.
        BaseView view = ((LoyaltyPresenter) presenter).view;
        view.setupViews();
        view.setupFonts();
        view.setupTranslations();
        // Posted to the main looper, so the poller runs after the current lifecycle callback has
        // finished rather than inside it.
        new Handler(Looper.getMainLooper()).post(new LoyaltyDialogPoller(this, 1));

        // Zips two presenter sources and subscribes with the presenter's handlers.
        LoyaltyPresenter loyaltyPresenter = (LoyaltyPresenter) presenter;
        // Single.zip waits for both sources and combines their results once. The Pair's first
        // element is the second source's result and its second element is the first source's
        // result. If either source fails, the error handler is called instead.
        Single zipped = Single.zip(
                Single.create(new LoyaltyCallbacks(loyaltyPresenter, 6)),
                Single.create(new LoyaltyCallbacks(loyaltyPresenter, 5)),
                (tiers, loyalty) -> new Pair(loyalty, tiers));
        // The doOnSubscribe action runs as soon as the subscription starts, before either source
        // has delivered a value.
        Single combined = zipped.doOnSubscribe(new LoyaltyCallbacks(loyaltyPresenter, 2));
        // Subscribing here starts both sources; the first consumer gets the combined Pair and the
        // second gets any error.
        combined.subscribe(new LoyaltyCallbacks(loyaltyPresenter, 3), new LoyaltyCallbacks(loyaltyPresenter, 4));

        String id = SecurePrefs.getInstance().getCustomer().getId();
        SoloApi api = SoloApi.createProductApi();
        // Fetches the customer's redemptions using the stored customer id and the shared JSON
        // headers; the response goes to a RedemptionCallback tied to the same presenter.
        api.enqueue(((CustomerApi) api.service).getRedemptions(ApiHeaders.instance.getJsonHeaders(), id), new RedemptionCallback(loyaltyPresenter, 1));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A started activity that finishes with result code 1024 also closes this screen, through
        // the same back transition.
        if(resultCode == 1024)
        {
            onBackPressed();
        }
    }

    /**
     * Sets up the Loyalty Data.
     *
     * @param loyalty      Data of the Loyalty Program.
     * @param customerName Name of the customer to which the loyalty points belong to.
     */
    @Override
    public void onLoyaltyChanged(Loyalty loyalty, String customerName) {
        // Set before any other step, so the Learn More button gets the current loyalty record even
        // when that record has no tier image.
        btnLearnMore.setOnClickListener(new LoyaltyClickListener(this, loyalty, 0));

        // Without a tier image URL the built-in art is shown on a fixed purple card background
        // instead of a downloaded image.
        if (loyalty == null || loyalty.getAttributes().getLoyaltyTier() == null || TextUtils.isEmpty(loyalty.getAttributes().getLoyaltyTier().getImageUrl()))
        {
            ivDefaultArt.setVisibility(View.VISIBLE);
            tierCard.setCardBackgroundColor(Color.parseColor("#5730BF"));

        } else
        {
            ivDefaultArt.setVisibility(View.GONE);

            // Warms Glide's cache for the tier image before the display request below loads it
            // into the card view.
            Glide.with(this)
                    .load(loyalty.getAttributes().getLoyaltyTier().getImageUrl())
                    .preload();

            // Cached on disk in every form and faded in; CardImageLoadListener receives the load
            // result.
            Glide.with(this)
                    .load(loyalty.getAttributes().getLoyaltyTier().getImageUrl())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .listener(new CardImageLoadListener(this))
                    .into(card);
        }

        // When the loyalty record has no tier, the first tier in the presenter's list is shown,
        // and the label is left unchanged if that list is null or empty.
        if (loyalty != null && loyalty.getAttributes().getLoyaltyTier() == null)
        {
            List<Tier> tiers = ((LoyaltyPresenter) presenter).groupedItems;
            if (tiers != null && tiers.size() > 0)
            {
                tier.setText(tiers.get(0).getName());
            }

        } else
        {
            tier.setText(loyalty.getAttributes().getLoyaltyTier().getName());
        }

        Customer customer = SecurePrefs.getInstance().getCustomer();

        cardNumber.setText(customer.getAttributes().getMobile());
        this.customerName.setText(customerName);

        // Groups thousands and drops the fraction: 12345 gives "12,345" and 1234.6 gives "1,235".
        // The grouping sign follows the device locale, and the result is passed through
        // PriceFormatter.toLatinDigits before display.
        DecimalFormat formatter = new DecimalFormat("#,###");

        tvSarValue.setText(PriceFormatter.toLatinDigits(formatter.format(loyalty.getAttributes().getCurrentBalanceAmount())));
        tvPoints.setText(PriceFormatter.toLatinDigits(formatter.format(loyalty.getAttributes().getCurrentBalance())));

        // Closes any dialog still open, so it runs after every card field has been filled.
        dismissDialogs();
    }

    @Override
    public void showTransactions(ArrayList transactions, boolean clearPrev) {
        // Transactions are not shown on this screen.
    }

    /**
     * Shows the toolbar QR button and hands the given value to its click listener.
     *
     * @param message Value passed to the QR click listener.
     */
    @Override
    public void showMessage(String message) {
        // Each call replaces the click listener, so the QR button always uses the latest value
        // passed in.
        qrImageToolbar.setVisibility(View.VISIBLE);
        qrImageToolbar.setOnClickListener(new QrCodeClickListener(this, message));
    }

    /**
     * Shows the redeem button when the balance is positive and the presenter allows it, otherwise hides it.
     */
    @Override
    public void showLoading() {
        Loyalty loyalty = SecurePrefs.getInstance().getLoyalty();

        // The button appears only when the cached balance is above zero and the presenter's
        // hasMore flag is set; a zero balance or no cached loyalty always hides it.
        if (loyalty != null && loyalty.getAttributes().getCurrentBalance() > 0) {
            btnRedeem.setVisibility(((LoyaltyPresenter) presenter).hasMore ? View.VISIBLE : View.GONE);
            btnRedeem.setOnClickListener(new LoyaltyClickListener(this, loyalty, 1));
        } else {
            btnRedeem.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the given error in an alert dialog.
     */
    @Override
    public void showError(String error) {
        showAlertDialog("", error, AppCache.getInstance().translate("ok"), new DialogButtonListener(this, 0));
    }

    @Override
    public void setPresenter(Object presenter) {
        this.presenter = (LoyaltyPresenterView) presenter;
    }

    /**
     * Opens the QR screen for the given in-store redemption, or shows an error when there is none.
     *
     * @param pointsRedemption Redemption to show.
     */
    @Override
    public void showRedemption(LoyaltyPointsPosRedemption pointsRedemption) {
        if (pointsRedemption != null) {
            // Closed first so the redeem dialog does not stay on top when the QR screen returns.
            if (redeemDialog != null) {
                redeemDialog.dismiss();
                redeemDialog = null;
            }
            Intent intent = new Intent(this, LoyaltyQrActivity.class);

            intent.putExtra(pointsExtra, pointsRedemption.getPoints());
            intent.putExtra(valueExtra, pointsRedemption.getValue());
            intent.putExtra(codeExtra, pointsRedemption.getCode());

            // The expiry extra is added only when a non-empty value exists; the receiver gets the
            // string form of the result of DateFormatter.parse.
            if (pointsRedemption.getExpiresAt() != null && !pointsRedemption.getExpiresAt().isEmpty()) {
                String expiresAt = String.valueOf(DateFormatter.parse(pointsRedemption.getExpiresAt()));

                intent.putExtra(expiresAtExtra, expiresAt);
            }

            // The QR payload is sent as a Gson JSON string; a null payload becomes the text
            // "null".
            String qrData = new Gson().toJson(pointsRedemption.getQrData());

            intent.putExtra(qrDataExtra, qrData);

            startActivity(intent);

        } else showError(AppCache.getInstance().translate("an_error_occurred"));
    }

    /**
     * Saves the tier data and displays the tier progress.
     * @param tier Loyalty tier.
     * @param accumulatedPoints How many total points have been accumulated.
     * @param pointsUntilNextTier Points required to reach the next tier.
     * @param startingPointsOfNextTier Starting point for the next tier.
     */
    @Override
    public void showTierProgress(Tier tier, int accumulatedPoints, int pointsUntilNextTier, int startingPointsOfNextTier) {
        SecurePrefs securePrefs = SecurePrefs.getInstance();
        // Writes to the SecurePrefs store are serialized on its instance. A null tier removes the
        // saved tier instead of storing a null.
        synchronized (securePrefs) {
            SharedPreferences.Editor tierEditor = securePrefs.prefs.edit();
            if (tier != null) {
                String tierJson = new Gson().toJson(tier);
                tierEditor.putString("customer_loyalty_tier", tierJson);
            } else {
                tierEditor.remove("customer_loyalty_tier");
            }
            tierEditor.apply();
        }
        // These three counts are the AppCache keys onCreate reads back with a default of 0. Each
        // is written through its own editor and saved with apply, which writes asynchronously.
        SharedPreferences.Editor accumulatedEditor = AppCache.getInstance().prefs.edit();
        accumulatedEditor.putInt("totalAccumulatedPoints", accumulatedPoints);
        accumulatedEditor.apply();
        SharedPreferences.Editor untilNextEditor = AppCache.getInstance().prefs.edit();
        untilNextEditor.putInt("pointsUntilNextTier", pointsUntilNextTier);
        untilNextEditor.apply();
        SharedPreferences.Editor startingEditor = AppCache.getInstance().prefs.edit();
        startingEditor.putInt("startingPointsOfNextTier", startingPointsOfNextTier);
        startingEditor.apply();

        // Preloads every tier image from the presenter's list, so later tier cards can show
        // without a fresh download.
        for (Tier tier1 : (List<Tier>) ((LoyaltyPresenter) presenter).groupedItems) {
            Glide.with(this).load(tier1.getImageUrl()).preload();
        }
        // Zero or fewer points left means no next tier: a null tier gets an empty bar and the
        // joining label, any other tier a full bar and the maxed-out label.
        if (pointsUntilNextTier <= 0) {
            if (tier == null) {
                progress.setMax(100);
                progress.setProgress(0);
                progressLabel.setText("You are now a Tier member");
            } else {
                progress.setMax(100);
                progress.setProgress(100);
                progressLabel.setText(AppCache.getInstance().translateOrDefault("total_points_max_out", "You have maxed out on our tier levels"));
            }
        } else {
            String tierName = tier.getName();
            if (!tier.getName().isEmpty()) {
                // Only the first letter is upper-cased, so "GOLD" or "gold" becomes "Gold"; an
                // empty name is left as it is.
                tierName = tier.getName().substring(0, 1).toUpperCase() + tier.getName().substring(1).toLowerCase();
            }
            // The bar's maximum is the next tier's starting points, so 750 accumulated out of 1000
            // fills it to 75%.
            progress.setMax(startingPointsOfNextTier);
            progress.setProgress(accumulatedPoints);

            // "</b>" is appended after the whole text, so the bold span runs from the tier name to
            // the end. With 250 points left and tier "Gold", the default template gives "250
            // points till you reach <b>Gold Tier</b>". Flag 0 selects legacy HTML parsing.
            progressLabel.setText(HtmlCompat.fromHtml(PriceFormatter.toLatinDigits(AppCache.getInstance().translateOrDefault("points_until_tier",
                    "(x) points till you reach (y) Tier")
                    .replace("(x)", String.valueOf(pointsUntilNextTier))
                    .replace("(y)", "<b>" + tierName))
                    + "</b>", 0));
        }

        dismissDialogs();
    }

    @Override
    public void setupViews() {
        cart.setVisibility(View.GONE);

        back.setVisibility(View.VISIBLE);
        // A transparent tint hides the back button's icon while the button stays visible and
        // clickable.
        back.setIconTint(ContextCompat.getColorStateList(this, android.R.color.transparent));
        back.setOnClickListener(new LoyaltyButtonListener(this, 0));

        btnHistory.setOnClickListener(new LoyaltyButtonListener(this, 1));
    }

    @Override
    public void setupFonts() {
        tier.setTypeface(MenuItemDao.getBoldTypeface());
        cardNumberLabel.setTypeface(MenuItemDao.getSemiboldTypeface());
        cardNumber.setTypeface(MenuItemDao.getSemiboldTypeface());
        customerName.setTypeface(MenuItemDao.getBoldTypeface());
        tvPoints.setTypeface(MenuItemDao.getBoldTypeface());
        tvPointsLabel.setTypeface(MenuItemDao.getBoldTypeface());
        tvTotalPoints.setTypeface(MenuItemDao.getSemiboldTypeface());
        tvSarValue.setTypeface(MenuItemDao.getBoldTypeface());
        tvSarLabel.setTypeface(MenuItemDao.getBoldTypeface());
        tvCurrencyEquivalence.setTypeface(MenuItemDao.getSemiboldTypeface());
    }

    @Override
    public void setupTranslations() {
        TranslationHelper.setTranslatedText("close", "Close", back);
        TranslationHelper.setTranslatedText("loyalty_page_caps", "LOYALTY", title);
        // The concept's currency code is upper-cased to form a translation key that replaces
        // "(x)". For a code "usd", the key "USD" fills "(x) Equivalence", while the currency label
        // below uses the lower-case key "usd".
        tvCurrencyEquivalence.setText(AppCache.getInstance().translateOrDefault("points_equivalence", "(x) Equivalence").replace("(x)", AppCache.getInstance().translate(AppCache.getInstance().getConcept().getCurrencyCode().toUpperCase())));
        TranslationHelper.setTranslatedText("learn_about_this_points_label", "Learn about points", btnLearnMore);
        // Any "(x)" in the translated points label is removed, leaving only the label text.
        tvPointsLabel.setText(AppCache.getInstance().translateOrDefault("pts_label", "PTS").replace("(x)", ""));
        TranslationHelper.setTranslatedText("points_history_caps", "POINTS HISTORY", btnHistory);
        tvSarLabel.setText(AppCache.getInstance().translate(AppCache.getInstance().getConcept().getCurrencyCode().toLowerCase()));
        TranslationHelper.setTranslatedText("total_numer_of_points", "Total number of points", tvTotalPoints);
        TranslationHelper.setTranslatedText("mobile_number_caps", "MOBILE NUMBER", cardNumberLabel);
        TranslationHelper.setTranslatedText("redeem_in_store", "REDEEM IN STORE", btnRedeem);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Applies the given enter and exit animation resources to the transition that closes this
        // screen.
        overridePendingTransition(com.bumptech.glide.c_2.n(), com.bumptech.glide.c_2.o());
    }
}
