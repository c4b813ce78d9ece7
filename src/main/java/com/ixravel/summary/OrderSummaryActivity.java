/*
 * Android checkout screen that shows an order's items, totals, payment method, branch and order
 * type before the user confirms, and runs a goSell card payment session for the order. onCreate
 * binds the layout, then builds a CheckoutPresenter and starts it. The OrderScreen callbacks
 * (setupViews, updateOrderSummary, setHtmlMessage and others) fill the bound views from the intent
 * extras, AppCache and the values passed in. showDiscount configures and starts an SDKSession with
 * this activity as its delegate, and paymentSucceed and paymentFailed pass the charge id back to
 * the presenter's captureCharge. The presenter field is shared by all of these and is cast to
 * CheckoutPresenter in several places, so it must hold that type.
 */
package com.ixravel.summary;

import android.os.Bundle;
import android.text.SpannedString;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.peldalio.sdk.android.core.IntentContract;
import com.shawarmahouse.androidapp.R;
import com.ixravel.base.BaseActivity;
import com.ixravel.country.SupportedCountry;
import com.ixravel.favorites.MultiItemAdapter;
import com.ixravel.payment.views.OrderDialogFragment;
import com.ixravel.solosdk.api.models.objects.Customer;
import com.ixravel.solosdk.api.models.objects.PaymentType;
import com.ixravel.solosdk.api.models.objects.PrayerTime;

import company.tap.gosellapi.GoSellSDK;
import company.tap.gosellapi.internal.api.callbacks.GoSellError;
import company.tap.gosellapi.internal.api.models.Authorize;
import company.tap.gosellapi.internal.api.models.Charge;
import company.tap.gosellapi.internal.api.models.PhoneNumber;
import company.tap.gosellapi.internal.api.models.Token;
import company.tap.gosellapi.open.controllers.SDKSession;
import company.tap.gosellapi.open.controllers.ThemeObject;
import company.tap.gosellapi.open.delegate.SessionDelegate;
import company.tap.gosellapi.open.enums.AppearanceMode;
import company.tap.gosellapi.open.enums.TransactionMode;
import company.tap.gosellapi.open.models.CardsList;
import company.tap.gosellapi.open.models.Reference;
import company.tap.gosellapi.open.models.TapCurrency;

import translation.TranslationHelper;

import app.database.dao.MenuItemDao;

import java.math.BigDecimal;
import java.util.ArrayList;

import app.util2.GsonProvider;

import app.checkout.CheckoutPresenter;
import app.checkout.OrderScreen;
import app.checkout.OrderView;

import app.summary.SummaryClickListener;

import app.util.PriceFormatter;

import app.data.AppCache;
import app.data.AppHelper;
import app.data.SecurePrefs;

import dates.DateFormatter;

/**
 * Activity acting both as the checkout view for the presenter and as the goSell session delegate;
 * many interface methods from both roles are left empty and do nothing when called.
 */
public class OrderSummaryActivity extends BaseActivity implements OrderScreen, SessionDelegate {

    /**
     * Default for the "cashPresented" extra; the int 0 widens to 0.0 when passed to
     * getDoubleExtra.
     */
    public final static int DEFAULT_VALUE = 0;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.backButton)
    MaterialButton back;
    @BindView(R.id.detailsLabel)
    TextView detailsLabel;
    @BindView(R.id.menuItems)
    RecyclerView menuItemsRecyclerView;
    @BindView(R.id.subtotalText)
    TextView subtotalText;
    @BindView(R.id.vatLayout)
    LinearLayout vatLayout;
    @BindView(R.id.taxText)
    TextView tax;
    @BindView(R.id.totalText)
    TextView total;
    @BindView(R.id.itemsLabel)
    TextView itemsLabel;
    @BindView(R.id.itemsQuantityLabel)
    TextView itemsQuantityLabel;
    @BindView(R.id.priceLabel)
    TextView priceLabel;
    @BindView(R.id.subtotalLabel)
    TextView subtotalLabel;
    @BindView(R.id.taxLabel)
    TextView taxLabel;
    @BindView(R.id.totalLabel)
    TextView totalLabel;
    @BindView(R.id.paymentLabel)
    TextView paymentLabel;
    @BindView(R.id.paymentMethodLabel)
    TextView paymentMethodLabel;
    @BindView(R.id.branchLabel)
    TextView branchLabel;
    @BindView(R.id.typeLabel)
    TextView typeLabel;
    @BindView(R.id.branch)
    TextView branch;
    @BindView(R.id.type)
    TextView type;
    @BindView(R.id.tableNumberLayout)
    MaterialCardView tableNumberLayout;
    @BindView(R.id.cart)
    ConstraintLayout cart;
    @BindView(R.id.confirm)
    MaterialButton confirm;
    @BindView(R.id.paymentMethodText)
    TextView paymentMethodText;
    @BindView(R.id.schedLayout)
    CardView schedLayout;
    @BindView(R.id.scheduleText)
    TextView scheduleText;
    @BindView(R.id.schedLabel)
    TextView schedLabel;
    @BindView(R.id.tableNumber)
    TextView tableNumber;
    @BindView(R.id.tableNumberLabel)
    TextView tableNumberLabel;
    @BindView(R.id.deliveryLayout)
    LinearLayout deliveryLayout;
    @BindView(R.id.deliveryText)
    TextView deliveryText;
    @BindView(R.id.deliveryLabel)
    TextView deliveryLabel;
    @BindView(R.id.discountText)
    TextView discountText;
    @BindView(R.id.discountLabel)
    TextView discountLabel;
    @BindView(R.id.discountLayout)
    LinearLayout discountLayout;
    /**
     * Set in onCreate and replaceable through setPresenter; later casts to CheckoutPresenter throw
     * ClassCastException if another OrderView implementation is stored here.
     */
    public OrderView presenter;
    /**
     * Filled by setupViews from the cached cart with addAll, so each further call to setupViews
     * appends the cart again instead of replacing it.
     */
    public final ArrayList menuItems = new ArrayList<>();
    public boolean scheduled = false;
    public String scheduledDate;
    /**
     * Cash amount from the intent, copied into the presenter's cashPresented field in setupViews.
     */
    public double cashPresented = 0.0;
    /**
     * Created on the first showDiscount call and reused by later calls, which reconfigure the same
     * session before starting it again.
     */
    public SDKSession sdkSession;
    @BindView(R.id.vEarnPoints)
    MaterialCardView vEarnPointsCard;
    @BindView(R.id.tvPoints)
    TextView tvPoints;
    @BindView(R.id.redeemedPointsLayout)
    LinearLayout redeemedPointsLayout;
    @BindView(R.id.redeemedPoints)
    TextView redeemedPoints;
    @BindView(R.id.redeemedPointsLabel)
    TextView redeemedPointsLabel;


    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_summary);
        ButterKnife.bind(this);

        presenter = new CheckoutPresenter(this);
        presenter.start();
        ((CheckoutPresenter) presenter).loadPaymentMethods();

    }

    /**
     * These OrderScreen hooks are empty, so loading indicators, titled dialogs and total-amount
     * updates have no visible effect on this screen.
     */
    @Override
    public void setupFonts() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showDialog(String title, String message) {

    }

    @Override
    public void setTotalAmount(double amount) {

    }

    /**
     * The title argument is not read. Open dialogs are dismissed first so the order dialog does
     * not stack on them. Nothing is shown once the fragment manager is destroyed, and any
     * exception thrown by show(), such as one from committing after state is saved, is printed
     * rather than crashing the activity.
     */
    @Override
    public void showTitle(String title) {

        try {
            dismissDialogs();

            FragmentManager fragmentManager = getSupportFragmentManager();
            if (!fragmentManager.isDestroyed()) {
                OrderDialogFragment myInfoDialogFragment = new OrderDialogFragment(false);
                myInfoDialogFragment.show(fragmentManager, "OrderDialogFragment");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showMenuItems(ArrayList menuItems) {

    }

    /**
     * Each optional row is shown only when its amount is non-zero, using exact double comparison.
     * For example, delivery 0 hides the delivery row, while discount 5.0 shows "-" followed by the
     * formatted 5.0. The menuItems argument is not used here.
     */
    @Override
    public void updateOrderSummary(double subtotal, double discount, double total, double delivery, double pointsDiscount, int redeemedPointsNumber, ArrayList menuItems) {
        subtotalText.setText(PriceFormatter.formatPrice(subtotal));

        if (delivery != 0) {
            deliveryLayout.setVisibility(View.VISIBLE);
            deliveryText.setText(PriceFormatter.formatPrice(delivery));
        } else {
            deliveryLayout.setVisibility(View.GONE);
        }

        if (discount != 0.0) {
            discountLayout.setVisibility(View.VISIBLE);
            discountText.setText("-" + PriceFormatter.formatPrice(discount));
        } else {
            discountLayout.setVisibility(View.GONE);
        }

        // The label uses the raw count with an untranslated suffix: 120 redeemed points gives "120
        // pts redeemed".
        if (pointsDiscount != 0.0) {
            redeemedPointsLayout.setVisibility(View.VISIBLE);
            redeemedPointsLabel.setText(redeemedPointsNumber + " pts redeemed");
            redeemedPoints.setText("-" + PriceFormatter.formatPrice(pointsDiscount));
        } else {
            redeemedPointsLayout.setVisibility(View.GONE);
        }


        // The earn-points card is only hidden here and never made visible again, so a later call
        // with a non-zero total leaves it hidden.
        if (total == 0.0) {
            vEarnPointsCard.setVisibility(View.GONE);
        }

        this.total.setText(PriceFormatter.formatPrice(total));
    }

    /**
     * Dismisses any open dialog first so the alert, shown with an empty title, is not hidden
     * behind it.
     */
    @Override
    public void showError(String message) {
        dismissDialogs();
        showAlertDialog("", message);
    }

    @Override
    public void showWarning(String message) {

    }

    @Override
    public void showSuccess(String message) {

    }

    @Override
    public void showMessage(String message) {
        dismissDialogs();
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showToast(String message) {

    }

    /**
     * Joins the messages as a dashed list with a blank line between entries and none after the
     * last. For example, ["A", "B"] becomes "- A\n\n- B". An empty list produces an alert with an
     * empty message.
     */
    @Override
    public void showErrorMessages(ArrayList errMessages) {
        dismissDialogs();

        StringBuilder msgs = new StringBuilder("");
        for (int i = 0; i < errMessages.size(); i++) {
            msgs.append("- ");
            msgs.append(errMessages.get(i));

            if ((i + 1) != errMessages.size()) {
                msgs.append("\n\n");
            }
        }
        showAlertDialog("", msgs.toString());

    }

    /**
     * Shows the translated "card_failed" text as an error dialog; showPaymentFailed and
     * paymentFailed with a null charge both end up here.
     */
    @Override
    public void onOrderPlaced() {

        showError(AppCache.getInstance().translate("card_failed"));

    }

    @Override
    public void showPaymentFailed() {
        onOrderPlaced();
    }

    /**
     * registerForActivityResult is an AndroidX API that throws IllegalStateException when called
     * after the activity has reached STARTED, so this getter only works early in the lifecycle.
     */
    @Override
    public ActivityResultLauncher getCheckoutHost() {
        // Each call registers a new launcher with the PeldaLio IntentContract. Its result
        // callback is empty, so the outcome is not handled here.
        return registerForActivityResult(new IntentContract(),
                result -> {
                });
    }

    @Override
    public void showPaymentDetails(String payId, String transId, double amount, String currency) {

    }

    /**
     * Sets up and launches the goSell payment UI for the given amount and order id. The orderId
     * also serves as the reference's order fields, and the SDK reports the outcome through the
     * SessionDelegate callbacks below. The theme is applied to the shared ThemeObject singleton
     * before the session is configured.
     */
    @Override
    public void showDiscount(double amount, String orderId) {

        SupportedCountry country = AppCache.getInstance().getCountry();
        // When no country is cached, init receives an empty string in place of the country's
        // tapLive value.
        GoSellSDK.init(this, country != null ? country.tapLive : "", getPackageName());
        GoSellSDK.setLocale(AppHelper.getInstance().getLanguageCode());

        // 2. set SDK UI Theme (can change it as colors, font, background color, etc.. and even text color)

        ThemeObject.getInstance()
                .setAppearanceMode(AppearanceMode.FULLSCREEN_MODE)
                .setSdkLanguage(AppHelper.getInstance().getLanguageCode())
                .setHeaderFont(MenuItemDao.getBoldTypeface())
                .setHeaderTextColor(ContextCompat.getColor(this, R.color.white))
                .setHeaderTextSize(18)
                .setHeaderBackgroundColor(GsonProvider.getPrimaryColor(this))
                .setCardInputTextColor(ContextCompat.getColor(this, R.color.black))
                .setCardInputInvalidTextColor(ContextCompat.getColor(this, R.color.red))
                .setCardInputPlaceholderTextColor(ContextCompat.getColor(this, company.tap.gosellapi.R.color.gray))
                .setSaveCardSwitchOffThumbTint(ContextCompat.getColor(this, R.color.french_gray_new))
                .setSaveCardSwitchOnThumbTint(ContextCompat.getColor(this, R.color.vibrant_green))
                .setSaveCardSwitchOffTrackTint(ContextCompat.getColor(this, R.color.french_gray))
                .setSaveCardSwitchOnTrackTint(ContextCompat.getColor(this, company.tap.gosellapi.R.color.vibrant_green_pressed))
                .setScanIconDrawable(ContextCompat.getDrawable(this, R.drawable.ic_scan_icon))
                .setPayButtonResourceId(R.drawable.btn_pay_selector)
                .setPayButtonFont(MenuItemDao.getRegularTypeface())
                .setPayButtonDisabledTitleColor(ContextCompat.getColor(this, R.color.white))
                .setPayButtonEnabledTitleColor(ContextCompat.getColor(this, R.color.white))
                .setPayButtonTextSize(14)
                .setPayButtonLoaderVisible(true)
                .setPayButtonSecurityIconVisible(true)
                .setDialogTextColor(ContextCompat.getColor(this, R.color.black1))
                .setDialogTextSize(14);
        // The session is created lazily and kept, so repeated payment attempts reuse the same
        // object and call addSessionDelegate(this) on it again.
        if (sdkSession == null) {
            sdkSession = new SDKSession();
        }
        // The concept's dialing code loses its "+" so it can be matched against the mobile number
        // below. For example, "+966" becomes "966".
        String phoneCode = AppCache.getInstance().getConcept().getDialingCode();
        phoneCode = phoneCode.replace("+", "");
        // 3. choose a session delegate to listen to the sdk process
        sdkSession.addSessionDelegate(this);

        // 5. initiate the payment data source
        sdkSession.instantiatePaymentDataSource();

        // 6. pass transaction currency
        sdkSession.setTransactionCurrency(new TapCurrency(AppCache.getInstance().getConcept().getCurrencySymbol()));

        // 9. Pass customer details
        Customer customer = SecurePrefs.getInstance().getCustomer();
        // The mobile number loses its "+" and then the first occurrence of the dialing code. For
        // example, "+966501234567" with code "966" gives "501234567". replaceFirst removes the
        // first match wherever it occurs, not only at the start.
        PhoneNumber phoneNumber = new PhoneNumber(phoneCode, customer.getAttributes().getMobile().replace("+", "").replaceFirst(phoneCode, ""));

        // The builder is given null as its identifier, and the app customer id is passed as
        // metadata instead. Email, first name and last name come from the customer cached in
        // SecurePrefs.
        sdkSession.setCustomer(new company.tap.gosellapi.open.models.Customer.CustomerBuilder(null).email(customer.getAttributes().getEmail()).firstName(customer.getAttributes().getFirstName()).lastName(customer.getAttributes().getLastName())
                .metadata(customer.getId()).phone(phoneNumber).build());

        // 10. Amount of transaction
        sdkSession.setAmount(BigDecimal.valueOf(amount));

        // Prefixing the current time in milliseconds makes each attempt's reference differ even
        // for the same order. For example, 123 and order 42 give "123 _ 42".
        String paymentReference = System.currentTimeMillis() + " _ " + orderId;
        Reference reference = new Reference(getPackageName(), "tap", "card", orderId, paymentReference, orderId);
        sdkSession.setPaymentReference(reference);

        // 17. Disable saving cards from the SDK UI
        sdkSession.isUserAllowedToSaveCard(false);

        // 19. Force a 3DSecure transaction
        sdkSession.isRequires3DSecure(true);

        // 20. here you set if the transaction is Authorization or direct charge
        sdkSession.setTransactionMode(TransactionMode.PURCHASE);

        // All session settings above are applied before start(this) launches the SDK screen with
        // this activity as host.
        sdkSession.setPostURL("https://api.ordering.example/webhook/tap/feedback");
        // *. Here you start the SDK
        sdkSession.start(this);

    }

    /**
     * Looks up the points earnable for the given id and substitutes them for "(x)" in the
     * translated or default text. For example, 25 points gives "You will earn 25 once your order
     * is completed."
     */
    @Override
    public void showStoreMessage(String id) {
        int points = AppCache.getInstance().getLoyaltyPointsEarnable(id);
        String text = AppCache.getInstance().translateOrDefault("earn_points_for_complete_order", "You will earn (x) once your order is completed.").replace("(x)", String.valueOf(points));
        tvPoints.setText(text);
    }

    /**
     * The VAT row's visibility follows hideVat. The tax value takes the styled text as given, and
     * the label is rebuilt from the concept's VAT rate, so a rate of 15 gives "15% VAT". It
     * replaces the label set from the "tax" key in setupTranslations whenever it runs after that
     * method.
     */
    @Override
    public void setHtmlMessage(SpannedString htmlMessage, boolean hideVat) {
        if (hideVat) {
            vatLayout.setVisibility(View.GONE);
        } else {
            vatLayout.setVisibility(View.VISIBLE);
        }

        tax.setText(htmlMessage);
        taxLabel.setText(AppCache.getInstance().getConcept().getVatRate() + "% " + AppCache.getInstance().translateOrDefault("vat", "VAT"));

    }

    @Override
    public void showPrayerTimes(PrayerTime prayerTime) {

    }

    @Override
    public void onCartUpdated() {

    }

    /**
     * Accepts any object but casts it to OrderView, throwing ClassCastException for other types.
     */
    @Override
    public void setPresenter(Object presenter) {

        this.presenter = (OrderView) presenter;

    }

    /**
     * Reads the intent extras, falling back to not scheduled and a cash amount of 0.0. When
     * scheduled is true, the "scheduledDate" extra is formatted into the schedule card. The back
     * and confirm buttons share SummaryClickListener, told apart by the 0 and 1 arguments. The
     * recycler view gets a vertical list and a MultiItemAdapter built on the presenter.
     */
    @Override
    public void setupViews() {

        scheduled = getIntent().getBooleanExtra("isScheduled", false);
        cashPresented = getIntent().getDoubleExtra("cashPresented", DEFAULT_VALUE);
        if (scheduled) {
            scheduledDate = getIntent().getStringExtra("scheduledDate");
            schedLayout.setVisibility(View.VISIBLE);
            scheduleText.setText(DateFormatter.formatDate(scheduledDate));
        } else {
            schedLayout.setVisibility(View.GONE);
        }

        ((CheckoutPresenter) presenter).cashPresented = cashPresented;

        back.setVisibility(View.VISIBLE);
        back.setOnClickListener(new SummaryClickListener(this, 0));

        cart.setVisibility(View.GONE);

        menuItemsRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        MultiItemAdapter favoritesListAdapter = new MultiItemAdapter(presenter, 1);
        menuItemsRecyclerView.setAdapter(favoritesListAdapter);

        this.menuItems.addAll(AppCache.getInstance().getCartMenuItems());

        confirm.setOnClickListener(new SummaryClickListener(this, 1));

        // The cached payment value is matched case-insensitively against the known PaymentType
        // values. A value matching none of them leaves paymentMethodText with its layout text.
        String paymentType = AppCache.getInstance().getOrderPayment().getValue();
        if (paymentType.equalsIgnoreCase(PaymentType.CASH.getValue())) {
            paymentMethodText.setText(AppCache.getInstance().translate("cash"));
        } else if (paymentType.equalsIgnoreCase(PaymentType.CARD.getValue())) {
            paymentMethodText.setText(AppCache.getInstance().translateOrDefault("online_card_payment", "Online Card Payment"));
        } else if (paymentType.equalsIgnoreCase(PaymentType.CARD_ON_DELIVERY.getValue())) {
            paymentMethodText.setText(AppCache.getInstance().translate("card_on_delivery"));
        } else if (paymentType.equalsIgnoreCase(PaymentType.APPLE_PAY.getValue())) {
            paymentMethodText.setText(AppCache.getInstance().translate("apple_pay"));
        }

        // Only the pickup, dine-in and delivery order types set a label; any other value leaves
        // the type text unchanged.
        switch (AppCache.getInstance().getOrderType()) {
            case PICKUP:
                type.setText(AppCache.getInstance().translate("pickup"));
                break;
            case DINE_IN:
                type.setText(AppCache.getInstance().translate("dine_in"));
                break;
            case DELIVERY:
                type.setText(AppCache.getInstance().translate("delivery"));
                break;
        }

        // Any exception while reading the store name, for example when no store is cached, is
        // printed and leaves the branch text as laid out.
        try {
            branch.setText(AppCache.getInstance().getOrderStore().getAttributes().getName());
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The table card is only made visible here, and only for a non-empty table number;
        // otherwise its layout visibility is kept.
        if (!AppCache.getInstance().getDineInTableNumber().isEmpty()) {
            tableNumberLayout.setVisibility(View.VISIBLE);
            tableNumber.setText(AppCache.getInstance().getDineInTableNumber());
        }
    }

    /**
     * Keys given with a default string fall back to that text when no translation exists; the
     * others use TranslationHelper's overload without a default. The schedule label is fetched
     * directly so it can be upper-cased.
     */
    @Override
    public void setupTranslations() {
        TranslationHelper.setTranslatedText("order_summary", "ORDER SUMMARY", title);
        TranslationHelper.setTranslatedText("back", "Back", back);
        TranslationHelper.setTranslatedText("order_details_caps", detailsLabel);
        TranslationHelper.setTranslatedText("ordered_items_caps", "ORDERED ITEMS", itemsLabel);
        TranslationHelper.setTranslatedText("items_quantity_caps", "ITEMS & QUANTITY", itemsQuantityLabel);
        TranslationHelper.setTranslatedText("price_caps", "PRICE", priceLabel);
        TranslationHelper.setTranslatedText("subtotal", subtotalLabel);
        TranslationHelper.setTranslatedText("subtotal", subtotalLabel);
        TranslationHelper.setTranslatedText("promo_discount", discountLabel);
        TranslationHelper.setTranslatedText("delivery", deliveryLabel);
        TranslationHelper.setTranslatedText("tax", taxLabel);
        TranslationHelper.setTranslatedText("confirm_caps", "CONFIRM", confirm);
        TranslationHelper.setTranslatedText("total_label", totalLabel);
        schedLabel.setText(AppCache.getInstance().translateOrDefault("schedule", "SCHEDULE").toUpperCase());
        TranslationHelper.setTranslatedText("payment_details_caps", "PAYMENT DETAILS", paymentLabel);
        TranslationHelper.setTranslatedText("payment_method_caps", paymentMethodLabel);
        TranslationHelper.setTranslatedText("branch_caps", "BRANCH", branchLabel);
        TranslationHelper.setTranslatedText("order_type_caps", "ORDER TYPE", typeLabel);
        TranslationHelper.setTranslatedText("table_number_caps", "TABLE NUMBER", tableNumberLabel);

    }


    /**
     * Tokenization and authorization callbacks are empty, so those SDK events have no effect on
     * this screen.
     */
    @Override
    public void cardTokenizedSuccessfully(Token token) {

    }

    @Override
    public void cardTokenizedSuccessfully(Token token, boolean isNewCard) {

    }

    @Override
    public void authorizationFailed(Authorize authorize) {

    }

    @Override
    public void authorizationSucceed(Authorize authorize) {

    }

    /**
     * A non-null charge goes to the presenter as a failed capture; a null charge falls back to
     * onOrderPlaced, which shows the "card_failed" error.
     */
    @Override
    public void paymentFailed(Charge charge) {
        if (charge != null)
            ((CheckoutPresenter) presenter).captureCharge(charge.getId(), false);
        else
            onOrderPlaced();
    }

    /**
     * Passes the charge id to the presenter with true to mark success; the charge is dereferenced
     * without a null check.
     */
    @Override
    public void paymentSucceed(Charge charge) {

        ((CheckoutPresenter) presenter).captureCharge(charge.getId(), true);
    }

    /**
     * Card-saving and saved-card callbacks are empty, and saving is also turned off on the session
     * in showDiscount.
     */
    @Override
    public void cardSaved(Charge charge) {

    }

    @Override
    public void cardSavingFailed(Charge charge) {

    }

    @Override
    public void savedCardsList(CardsList cardsList) {

    }

    @Override
    public void userEnabledSaveCardOption(boolean saveCardEnabled) {

    }

    /**
     * Validation and SDK error callbacks are empty, so these failures show no message on this
     * screen.
     */
    @Override
    public void invalidTransactionMode() {

    }

    @Override
    public void invalidCustomerID() {

    }

    @Override
    public void invalidCardDetails() {

    }

    @Override
    public void sdkError(GoSellError goSellError) {

    }

    @Override
    public void backendUnknownError(String s) {

    }

    /**
     * Session lifecycle callbacks are empty, so a cancelled session or one that fails to start
     * leaves the screen unchanged.
     */
    @Override
    public void sessionIsStarting() {

    }

    @Override
    public void sessionHasStarted() {

    }

    @Override
    public void sessionCancelled() {

    }

    @Override
    public void sessionFailedToStart() {

    }
}
