/*
 * Shows the checkout summary, lets the customer choose how to pay (cash, card, card on delivery or
 * pickup, loyalty points, the mukafaa tile) and optionally schedule the order, then hands pricing
 * and order placement to a CheckoutPresenter. The presenter is created and started in onCreate and
 * calls back into the OrderScreen methods here, which rebuild the summary, payment tiles and
 * dialogs from shared AppCache and SecurePrefs state. Card charges run through a goSell SDKSession
 * that reports back to this activity as its SessionDelegate. Most failure callbacks log to
 * ServerLog and then go through onOrderPlaced, which offers cash as a fallback when the cash tile
 * is visible. Payment tiles exist only after the first showMenuItems call, and the item adapter
 * only after setupViews.
 */
package com.ixravel.payment.views;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.text.SpannedString;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.github.florent37.singledateandtimepicker.SingleDateAndTimePicker;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.peldalio.sdk.android.core.IntentContract;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.OnMonthChangedListener;
import com.shawarmahouse.androidapp.R;
import com.ixravel.base.BaseActivity;
import com.ixravel.country.SupportedCountry;
import com.ixravel.favorites.MultiItemAdapter;
import com.ixravel.firebase.FirebaseService;
import com.ixravel.main.MainActivity;
import com.ixravel.solosdk.api.models.objects.Application;
import com.ixravel.solosdk.api.models.objects.ApplicationAttributes;
import com.ixravel.solosdk.api.models.objects.Concept;
import com.ixravel.solosdk.api.models.objects.Customer;
import com.ixravel.solosdk.api.models.objects.CustomerCard;
import com.ixravel.solosdk.api.models.objects.Loyalty;
import com.ixravel.solosdk.api.models.objects.MenuItem;
import com.ixravel.solosdk.api.models.objects.OrderType;
import com.ixravel.solosdk.api.models.objects.PaymentType;
import com.ixravel.solosdk.api.models.objects.PrayerTime;
import com.ixravel.solosdk.api.models.objects.Store;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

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

import orders.ServiceChargesAdapter;
import analytics.AnalyticsParams;
import app.api2.SoloApi;
import app.cart.TaggedValue;
import app.checkout.CheckoutPresenter;
import app.payment.ui.PeldaLioResultCallback;
import app.checkout.OrderScreen;
import app.checkout.OrderView;
import app.checkout.BeldedorCallback;
import app.api.ApiHeaders;
import app.codec.IdMapper;
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult;
import app.data.AppCache;
import app.data.AppHelper;
import app.data.ConstantsHolder;
import app.data.MessageSeverity;
import app.data.SecurePrefs;
import logging.ServerLog;
import dates.DateFormatter;
import app.payment.dialogs.EnterCvvDialog;
import app.payment.dialogs.SaveCardDialog;
import app.payment.dialogs.SavedCardsDialog;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import app.database.dao.MenuItemDao;
import app.barcode.encode.InitialConfigAlt;
import app.util.PriceFormatter;
import io.reactivex.rxjava3.functions.Action;
import app.addresses.AddressActionHandler;
import translation.TranslationHelper;
import androidx.activity.result.ActivityResultLauncher;
import app.main.PreloadClickListener;
import com.sothree.slidinguppanel.SlidingUpPanelLayout.PanelState;
import io.reactivex.rxjava3.core.BackpressureStrategy;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Scheduler;
import reporting.EventReporter;
import androidx.core.content.ContextCompat;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import api.OrderApi;
import startup.ActionRunnable;
import io.reactivex.rxjava3.subjects.BehaviorSubject;
import remote.TaskRunner;
import androidx.core.text.HtmlCompat;
import app.util2.GsonProvider;
import tracking.PurchaseTrackingTask;
import app.payment.ui.CardPaymentOption;
import ui.OtpDialog;
import app.payment.ui.PaymentCallback;
import app.payment.ui.PaymentDialogClickListener;
import app.payment.ui.PaymentDialogHelper;
import app.payment.ui.BeldedorLauncher;
import app.payment.ui.PaymentRunnable;
import utils.DeviceUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.threeten.bp.LocalDate;

public class PaymentActivity extends BaseActivity
    implements OrderScreen, SessionDelegate, OnMonthChangedListener {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    @BindView(R.id.payment_title)
    TextView title;

    @BindView(R.id.iv_confirm_back)
    MaterialButton back;

    @BindView(R.id.payment_payment_options)
    LinearLayout paymentTypeContainer;

    @BindView(R.id.payment_cart_items_recycler)
    RecyclerView menuItemsRecyclerView;

    @BindView(R.id.payment_cart)
    ConstraintLayout cart;

    @BindView(R.id.payment_available_label)
    TextView availableLabel;

    @BindView(R.id.payment_loyalty_label)
    TextView loyaltyLabel;

    @BindView(R.id.payment_type)
    TextView type;

    @BindView(R.id.payment_branch)
    TextView branch;

    /**
     * Receives the same text as branch in setupViews: the delivery address line for deliveries,
     * otherwise the store name.
     */
    @BindView(R.id.payment_branch_value)
    TextView branchvalue2;

    @BindView(R.id.payment_order_type_container)
    MaterialCardView orderTypeContainer;

    @BindView(R.id.payment_loyalty_points_payment_container)
    MaterialCardView loyaltyPointsPaymentContainer;

    @BindView(R.id.payment_branch_image_container)
    MaterialCardView branchImageContainer;

    @BindView(R.id.payment_branch_container)
    MaterialCardView branchContainer;

    @BindView(R.id.payment_finance_card)
    MaterialCardView financialCard;

    @BindView(R.id.payment_financial_container)
    ConstraintLayout financialContainer;

    @BindView(R.id.payment_tv_select_sched_label)
    AppCompatTextView pickADayLabel;

    @BindView(R.id.payment_tv_select_time_label)
    AppCompatTextView pickATimeLabel;

    @BindView(R.id.dialog_btn_confirm)
    MaterialButton confirmButton;

    @BindView(R.id.dialog_btn_cancel)
    AppCompatTextView cancelButton;

    @BindView(R.id.payment_img_branch)
    ImageView imgBranch;

    @BindView(R.id.payment_img_stub)
    ImageView stubImage;

    @BindView(R.id.payment_order_type_location)
    AppCompatTextView orderTypeLocation;

    @BindView(R.id.payment_order_type_label)
    AppCompatTextView orderTypeLabel;

    @BindView(R.id.payment_order_type_label2)
    TextView orderTypeLabel2;

    @BindView(R.id.payment_type_label)
    TextView typeLabel;

    @BindView(R.id.payment_branch_label)
    TextView branchLabel;

    @BindView(R.id.payment_vat_label)
    TextView financialLabel;

    @BindView(R.id.payment_finance_value)
    TextView financialValue;

    @BindView(R.id.payment_loyalty_number)
    EditText loyaltyNumber;

    @BindView(R.id.payment_how_much_points_label)
    TextView howMuchLabel;

    @BindView(R.id.payment_loyalty_points_payment)
    ConstraintLayout loyaltyPointsPayment;

    @BindView(R.id.payment_loyalty_points_additional_info)
    AppCompatTextView loyaltyPointsAdditionalInfo;

    @BindView(R.id.payment_use_loyalty_points_label)
    AppCompatTextView useLoyaltyPointsLabel;

    @BindView(R.id.payment_table_number)
    TextView tableNumber;

    @BindView(R.id.payment_table_number_label)
    TextView tableNumberLabel;

    @BindView(R.id.payment_table_number_layout)
    MaterialCardView tableNumberLayout;

    @BindView(R.id.payment_loyalty_selected_image)
    ImageView loyaltyImageSelected;

    @BindView(R.id.payment_points_layout)
    ConstraintLayout pointsLayout;

    @BindView(R.id.payment_redeemed_points_layout)
    LinearLayout redeemedPointsLayout;

    @BindView(R.id.payment_redeemed_points_bold)
    TextView redeemedPointsBold;

    @BindView(R.id.payment_redeemed_points_label)
    TextView redeemedPointsLabel;

    @BindView(R.id.payment_redeemed_points)
    TextView redeemedPoints;

    @BindView(R.id.payment_items_label)
    TextView itemsLabel;

    @BindView(R.id.payment_items_quantity_label)
    TextView itemsQuantityLabel;

    @BindView(R.id.payment_price_label)
    TextView priceLabel;

    @BindView(R.id.payment_subtotal)
    TextView subtotalText;

    @BindView(R.id.payment_service_charges_list)
    RecyclerView rvServiceCharge;

    @BindView(R.id.payment_discount)
    TextView discountText;

    @BindView(R.id.payment_delivery)
    TextView deliveryText;

    @BindView(R.id.payment_sub_total)
    TextView total;

    @BindView(R.id.payment_sub_total_label)
    TextView subtotalLabel;

    @BindView(R.id.payment_discount_label)
    TextView discountLabel;

    @BindView(R.id.payment_delivery_label)
    TextView deliveryLabel;

    @BindView(R.id.payment_total_label)
    TextView totalLabel;

    @BindView(R.id.payment_place_order)
    MaterialButton placeOrder;

    @BindView(R.id.payment_loyalty_points_input)
    TextInputEditText etPointsInput;

    @BindView(R.id.payment_use_all)
    MaterialButton btnUseAll;

    @BindView(R.id.payment_delivery_layout)
    LinearLayout deliveryLayout;

    @BindView(R.id.payment_vat_layout)
    LinearLayout vatLayout;

    @BindView(R.id.payment_discount_layout)
    LinearLayout discountLayout;

    @BindView(R.id.payment_sched_container)
    CardView schedLayout;

    @BindView(R.id.payment_spacing_top)
    View spacingTop;

    @BindView(R.id.payment_sched_label)
    TextView schedLabel;

    @BindView(R.id.payment_schedule_text)
    TextView scheduleText;

    @BindView(R.id.payment_sched_time)
    AppCompatTextView schedTime;

    @BindView(R.id.sliding_payment_layout)
    SlidingUpPanelLayout slidingPanel;

    @BindView(R.id.payment_scheduled_container)
    CardView withSchedLayout;

    @BindView(R.id.payment_no_scheduled_container)
    LinearLayout noSchedLayout;

    @BindView(R.id.payment_sched_date_picker)
    SingleDateAndTimePicker datePicker;

    @BindView(R.id.payment_selected_day_msg)
    AppCompatTextView schedOrderLabel;

    @BindView(R.id.dialog_text_message)
    AppCompatTextView slidingTitle;

    @BindView(R.id.payment_remove_sched_button)
    ImageView removeSched;

    @BindView(R.id.payment_remove_layout)
    ConstraintLayout removeLayout;

    @BindView(R.id.payment_calendar_widget)
    MaterialCalendarView widget;

    @BindView(R.id.payment_remove_label)
    AppCompatTextView removeLabel;

    @BindView(R.id.payment_used_mukafaa_layout)
    LinearLayout mukafaaLayout;

    @BindView(R.id.payment_used_mukafaa)
    TextView mukafaaLabel;

    @BindView(R.id.payment_used_mukafaa_remove)
    TextView mukafaaRemove;

    @BindView(R.id.payment_used_mukafaa_sar)
    TextView mukafaaSar;

    /**
     * The selectable tile for the mukafaa payment; its stroke colour marks it as chosen (main
     * colour) or not (0), and several methods toggle it together with requestOTP, mukafaaNumbers
     * and placeOrder.
     */
    @BindView(R.id.payment_grid_container)
    MaterialCardView mukafaaPayment;

    @BindView(R.id.payment_card_mukafaa_container)
    ConstraintLayout cardMukafaaContainer;

    @BindView(R.id.payment_request_otp)
    MaterialButton requestOTP;

    @BindView(R.id.payment_mukafaa_numbers)
    ConstraintLayout mukafaaNumbers;

    @BindView(R.id.payment_mukafaa_bank)
    AppCompatTextView cardTvMukafaaBank;

    @BindView(R.id.payment_mukafaa_rewards)
    AppCompatTextView cardTvMukafaaRewards;

    @BindView(R.id.payment_disclaimer)
    AppCompatTextView disclaimer;

    @BindView(R.id.payment_phone_number_label)
    AppCompatTextView phoneNumberLbl;

    @BindView(R.id.payment_or)
    AppCompatTextView or;

    @BindView(R.id.payment_loyalty_number_label)
    AppCompatTextView loyaltyNumberLbl;

    @BindView(R.id.payment_phone_number)
    EditText phoneNumber;

    @BindView(R.id.payment_choose_method_label)
    AppCompatTextView chooseMethodLabel;

    /**
     * Typed as OrderView but always created as a CheckoutPresenter in onCreate, and every use here
     * casts it back; setPresenter replaces it with whatever object it is given.
     */
    public OrderView presenter;

    /**
     * Created in setupViews; onCartUpdated dereferences it, so cart updates must not arrive before
     * setupViews has run.
     */
    public MultiItemAdapter menuItemsAdapter;

    /**
     * Created in showSuccess; onOrderPlaced dismisses it with state loss allowed when no cash
     * fallback can be offered.
     */
    public OtpDialog otpDialog;

    public SaveCardDialog saveCardDialog;

    /**
     * Holds the non-cancelable CVV dialog shown by onCardSaved, so other code can reach the dialog
     * after it is shown.
     */
    public EnterCvvDialog cardSaveDialog;

    /**
     * Created lazily the first time showDiscount runs and reused by later card payments.
     */
    public SDKSession sdkSession;

    /**
     * Holds the saved-cards chooser built by showWarning.
     */
    public SavedCardsDialog cardSelectionDialog;

    /**
     * Read from the "totalPrice" intent extra in onCreate (0 when absent); the loyalty container
     * is only revealed when this is above zero.
     */
    public double totalPrice;

    /**
     * Time picked in the scheduler panel; openScheduler defaults it to now, updateSelectedDate
     * copies it from the picker and showLoading formats it into the schedule line.
     */
    public Date selectedDate;

    public Date currentDate;

    /**
     * Registered in onCreate with StartActivityForResult and a PaymentCallback for this activity.
     */
    public ActivityResultLauncher paymentResultLauncher;

    /**
     * Registered in onCreate with the SDK's IntentContract; getCheckoutHost hands this launcher to
     * callers.
     */
    public ActivityResultLauncher orderResultLauncher;

    /**
     * Each payment tile and its label stays null until showMenuItems inflates the matching layout,
     * and stays null when that payment type is not offered.
     */
    public MaterialCardView cashPaymentCard;
    public AppCompatTextView cashLabel;

    public MaterialCardView cardPaymentCard;
    public AppCompatTextView cardNameLabel;

    public MaterialCardView codPaymentCard;
    public AppCompatTextView codNameLabel;

    /**
     * True only when the order store has a non-empty image URL; setupViews then shows the image
     * card in place of the text branch and order type cards.
     */
    public boolean hasBranchImage = false;

    /**
     * Makes the "transaction already booked" highlighting in showMenuItems and setupViews happen
     * only once; selectCashPayment clears it when no loyalty transaction exists.
     */
    public boolean mukafaaVerified = false;

    /**
     * The order reference passed to showTitle; every ServerLog entry about a card failure is
     * tagged with it, so entries logged before showTitle carry null.
     */
    public String orderReference;

    /**
     * Both schedule strings come from intent extras only when isScheduled is set; setupViews joins
     * them as day, a space, then date.
     */
    public String goodSelectedDate;

    public String goodDaySelected;

    public boolean isScheduled;

    /**
     * Stays true until showLoading switches the screen to a scheduled order; openScheduler only
     * reconfigures the date picker while it is true.
     */
    public boolean isAsapOrder = true;

    /**
     * Whole-number part of the amount typed into the points field, passed to every placeOrder call
     * that should include redeemed points.
     */
    public int loyaltyPointsToRedeem = 0;

    /**
     * Set in updateOrderSummary from the same argument that fills the total row.
     */
    public double subtotalAmount = 0;

    /**
     * Guards showMenuItems so payment tiles are inflated and wired only on its first call; later
     * calls only update the mukafaa tile and the method label.
     */
    public boolean paymentTypesInitialized = false;
    /**
     * Each flag is set once its payment type appears in the list given to showMenuItems;
     * selectCashPayment and updateMukafaaState use them to decide which tile strokes to clear.
     */
    public boolean cashAvailable = false;
    public boolean cardAvailable = false;
    public boolean codAvailable = false;

    /**
     * Its fetchAndActivate result drives the LoyaltyTaskListener registered in setupViews.
     */
    public final TaskRunner remoteConfig = TaskRunner.getInstance();

    /**
     * Holds the throttled loyalty-balance subscription made in setupViews.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Source of loyaltyBalanceStream; as a BehaviorSubject it replays its latest value to each new
     * subscriber.
     */
    public final BehaviorSubject balanceSubject = BehaviorSubject.create();

    /**
     * Built in the constructor from balanceSubject and subscribed, throttled, in setupViews.
     */
    public final Flowable loyaltyBalanceStream;

    /**
     * Detached and reattached by applyLoyaltyPoints around its own edits of the points field, so
     * rewriting the text does not fire this watcher again.
     */
    public final PaymentTextWatcher pointsTextWatcher;

    /**
     * Passed as the last argument of the placeOrder call in onResume and reset to false right
     * after, so one request to refresh lasts for a single resume.
     */
    public boolean shouldRefreshOnResume;

    /**
     * Field initialisers run before this body, so balanceSubject already exists when it is
     * converted here.
     */
    public PaymentActivity() {
        // Turn the balance subject into a flowable using the LATEST backpressure strategy
        BackpressureStrategy strategy = BackpressureStrategy.LATEST;
        // The subject is first turned into a Flowable with no backpressure handling, then the
        // chosen strategy is applied; with the strategy fixed to LATEST only the
        // onBackpressureLatest branch runs, so a slow consumer sees just the newest pending
        // balance.
        Flowable source = balanceSubject.toFlowable(BackpressureStrategy.MISSING);
        Flowable flowable = source;
        switch (strategy) {
            case DROP:
                flowable = source.onBackpressureDrop();
                break;
            case LATEST:
                flowable = source.onBackpressureLatest();
                break;
            case MISSING:
                break;
            case ERROR:
                flowable = balanceSubject.toFlowable(BackpressureStrategy.ERROR);
                break;
            default: {
                int bufferSize = Flowable.bufferSize();
                flowable = source.onBackpressureBuffer(bufferSize);
                break;
            }
        }
        loyaltyBalanceStream = flowable;
        // The watcher gets this activity so its text callbacks can act on the points field and the
        // presenter.
        pointsTextWatcher = new PaymentTextWatcher(this, 1);
        shouldRefreshOnResume = false;
    }

    /**
     * Guards every dialog shown from this class: showing a DialogFragment after the
     * FragmentManager has saved its state throws IllegalStateException, and a finishing or
     * destroyed activity cannot host it.
     */
    private boolean isActivityActive(FragmentManager fragmentManager) {
        return !isDestroyed() && !isFinishing() && !fragmentManager.isStateSaved() && !fragmentManager.isDestroyed();
    }

    /**
     * Handles the points field: digits are converted with PriceFormatter.toWesternDigits before
     * parsing, an amount at or above the stored balance is turned into a Use All click, and the
     * whole part of the final text is redeemed through a new placeOrder. Example: typing "12.75"
     * against a balance of 40 keeps the text and sets loyaltyPointsToRedeem to 12. Text that does
     * not parse as a number throws NumberFormatException out of this method.
     */
    public static void applyLoyaltyPoints(PaymentActivity activity, Loyalty loyalty, String input) {
        if (input.length() > 0) {
            double enteredAmount = Double.parseDouble(PriceFormatter.toWesternDigits(input));
            double currentBalanceAmount = SecurePrefs.getInstance().getLoyalty().getAttributes().getCurrentBalanceAmount();
            Double.parseDouble(SecurePrefs.getInstance().getLoyalty().getAttributes().getPointConversion());
            if (loyalty.getAttributes().getCurrentBalanceAmount() > ((CheckoutPresenter) activity.presenter).calculateCartTotal()) {
                ((CheckoutPresenter) activity.presenter).calculateCartTotal();
            } else {
                loyalty.getAttributes().getCurrentBalance();
            }
            // Detaching first stops setText and performClick from re-entering the watcher while
            // the field is rewritten.
            activity.etPointsInput.removeTextChangedListener(activity.pointsTextWatcher);
            // Example: balance 30 and entry "45" or "30" both click Use All, whose listener
            // updateOrderSummary rebuilds with the current totals.
            if (enteredAmount >= currentBalanceAmount) {
                activity.btnUseAll.performClick();
            } else {
                activity.etPointsInput.setText(PriceFormatter.toWesternDigits(activity.etPointsInput.getText().toString()));
            }
            // Moves the cursor to the end because setText resets it to the start.
            activity.etPointsInput.setSelection(activity.etPointsInput.getText().toString().length());
            activity.etPointsInput.addTextChangedListener(activity.pointsTextWatcher);
            // The field may hold a decimal amount after formatting; only its whole part is
            // redeemed.
            activity.loyaltyPointsToRedeem = (int) Double.parseDouble(activity.etPointsInput.getText().toString());
            ((CheckoutPresenter) activity.presenter).placeOrder(
                false,
                AppCache.getInstance().getOrderStore(),
                null,
                activity.loyaltyPointsToRedeem,
                false
            );
        } else {
            // An empty field only resets the presenter's pointsToRedeem; no new order request is
            // made here.
            activity.etPointsInput.setSelection(0);
            ((CheckoutPresenter) activity.presenter).pointsToRedeem = 0;
        }
    }

    /**
     * Copies the picker's current value so showLoading can format it later.
     */
    public static void updateSelectedDate(PaymentActivity activity) {
        activity.selectedDate = activity.datePicker.getDate();
    }

    /**
     * Charges a saved card by posting a JSON body to authorizeCheckoutPayment with JSON headers;
     * the response goes to a PaymentCallback for this activity. Example: token "tok", cvv "123",
     * saveCard false and order "42" give
     * {"order":"42","token":"tok","save-card":false,"cvv":"123"}. A null or empty cvv leaves the
     * "cvv" key out.
     */
    public static void payWithSavedCard(PaymentActivity activity, String token, String cvv, boolean saveCard, String orderId) {
        JsonObject body = new JsonObject();
        body.addProperty("order", orderId);
        body.addProperty("token", token);
        body.addProperty("save-card", Boolean.valueOf(saveCard));
        if (cvv != null && !cvv.isEmpty()) {
            body.addProperty("cvv", cvv);
        }
        SoloApi api = SoloApi.createCustomerApi();
        PaymentCallback callback = new PaymentCallback(activity);
        api.enqueue(((OrderApi) api.service).authorizeCheckoutPayment(ApiHeaders.instance.getJsonHeaders(), body), callback);
    }

    /**
     * Wraps the saved card in a CardPaymentOption that listens for the CVV entry, then shows a
     * non-cancelable EnterCvvDialog for it; nothing is shown when the activity can no longer host
     * dialogs, and any exception is only printed.
     */
    public static void onCardSaved(PaymentActivity activity, CustomerCard customerCard, String attrUrl) {
        try {
            FragmentManager fragmentManager = activity.getSupportFragmentManager();
            if (activity.isActivityActive(fragmentManager)) {
                CardPaymentOption cardPaymentOption = new CardPaymentOption(activity, customerCard, attrUrl);

                EnterCvvDialog dialog = new EnterCvvDialog();
                dialog.listener = cardPaymentOption;
                dialog.card = customerCard;
                activity.cardSaveDialog = dialog;
                dialog.setCancelable(false);
                activity.cardSaveDialog.show(fragmentManager, EnterCvvDialog.class.toString());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Static access to the private activity check for callers holding only an activity reference.
     */
    public static boolean isFragmentManagerUsable(PaymentActivity activity, FragmentManager fragmentManager) {
        return activity.isActivityActive(fragmentManager);
    }

    /**
     * Shows the brand icons and sets the card tile label from the AppCache card types, compared
     * without case. An empty set shows every icon, but with a label given the label branch then
     * hides madaView and writes "Credit Card". With {"mada"} alone the label becomes the mada-only
     * text and madaView is hidden; {"mada","visa"} shows both icons, madaView and the combined
     * label. Icons not listed keep whatever visibility the layout gave them.
     */
    public static void updateCardBrandIcons(ImageView madaIcon, View madaView, ImageView visaIcon, ImageView masterCardIcon, AppCompatTextView cardLabel) {
        boolean isSupportingMADA = false;
        boolean isSupportingMADAOnly = false;
        if (AppCache.getInstance().getSupportCardTypes().isEmpty()) {
            madaIcon.setVisibility(View.VISIBLE);
            madaView.setVisibility(View.VISIBLE);
            visaIcon.setVisibility(View.VISIBLE);
            masterCardIcon.setVisibility(View.VISIBLE);
        } else for (String logo : (Set<String>) AppCache.getInstance().getSupportCardTypes()) {
            if (logo.equalsIgnoreCase("mada")) {
                isSupportingMADA = true;
                // The size check makes the mada-only flag true only when "mada" is the single
                // entry; a visa or mastercard entry met later in the loop clears it again.
                isSupportingMADAOnly = AppCache.getInstance().getSupportCardTypes().size() == 1;
                madaIcon.setVisibility(View.VISIBLE);
            } else {
                if (logo.equalsIgnoreCase("visa")) {
                    visaIcon.setVisibility(View.VISIBLE);
                    isSupportingMADAOnly = false;
                } else if (logo.equalsIgnoreCase("mastercard")) {
                    masterCardIcon.setVisibility(View.VISIBLE);
                    isSupportingMADAOnly = false;
                }
            }
        }

        // The card-on-delivery tile passes a null label, so only the icons are changed for it.
        if (cardLabel != null) {
            if (isSupportingMADAOnly == true) {
                madaView.setVisibility(View.GONE);
                cardLabel.setText(AppCache.getInstance().translateOrDefault("mada_bank_card", "mada bank Card"));
                return;
            }

            if (isSupportingMADA) {
                madaView.setVisibility(View.VISIBLE);
                cardLabel.setText(AppCache.getInstance().translate("credit_card_mada_bank_card"));
            } else {
                madaView.setVisibility(View.GONE);
                cardLabel.setText(AppCache.getInstance().translateOrDefault("credit_card", "Credit Card"));
            }
        }
    }

    /**
     * Despite its name this only logs a Firebase "select_promotion" event: the promotion id and
     * name plus one bundle per cart item with id, name in the stored language and unit price.
     */
    @Override
    public void showDialog(String promotionId, String promotionName) {
        ArrayList<MenuItem> menuItems = ((CheckoutPresenter) presenter).cartItems;
        ArrayList<Bundle> items = new ArrayList<>();
        for (MenuItem menuItem : menuItems) {
            Bundle item = new Bundle();
            item.putString("item_id", menuItem.getId());
            item.putString("item_name", menuItem.getName(AppHelper.getInstance().getStoredLanguageTag()));
            item.putDouble("price", menuItem.getAttributes().getPrice());
            items.add(item);
        }
        Bundle event = new Bundle();
        event.putString("promotion_id", promotionId);
        event.putString("promotion_name", promotionName);
        event.putParcelableArrayList("items", items);
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        firebaseAnalytics.logEvent("select_promotion", event);
    }

    /**
     * Logs a Firebase "purchase" event with the concept's currency, the given total and per-item
     * id, name, price and quantity, then runs a PurchaseTrackingTask for the same cart on the
     * TaskRunner executor.
     */
    @Override
    public void setTotalAmount(double totalPrice) {
        ArrayList<MenuItem> menuItems = ((CheckoutPresenter) this.presenter).cartItems;
        ArrayList<Bundle> cartItems = new ArrayList<>();

        for (MenuItem menuItem : menuItems) {
            Bundle item = new Bundle();
            item.putString("item_id", menuItem.getId());
            item.putString("item_name", menuItem.getName(AppHelper.getInstance().getStoredLanguageTag()));
            item.putDouble("price", menuItem.getAttributes().getPrice());
            item.putLong("quantity", menuItem.getAttributes().getQuantity());
            cartItems.add(item);
        }

        Bundle event = new Bundle();
        event.putString("currency", AppCache.getInstance().getConcept().getCurrencyCode());
        event.putDouble("value", totalPrice);
        event.putParcelableArrayList("items", cartItems);

        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(this);

        firebaseAnalytics.logEvent("purchase", event);

        ArrayList<MenuItem> purchasedItems = ((CheckoutPresenter) this.presenter).cartItems;
        TaskRunner taskRunner = TaskRunner.getInstance();
        taskRunner.getExecutor().execute(new PurchaseTrackingTask(taskRunner, purchasedItems, this, totalPrice, 2));
    }

    /**
     * Shows no toast: it writes the price into the shared AnalyticsParams.purchaseParams bundle
     * and logs "purchase_event"; when that bundle is null nothing happens.
     */
    @Override
    public void showToast(String price) {
        Bundle params = AnalyticsParams.purchaseParams;
        if (params != null) {
            params.putString("purchase_amount", price);
            FirebaseAnalytics.getInstance(this).logEvent("purchase_event", params);
        }
    }

    /**
     * The Handler is bound to the calling thread's Looper, so the BeldedorLauncher runs later on
     * that thread, after the current message finishes.
     */
    @Override
    public void showPaymentDetails(String key, String label, double amount, String extra) {
        new Handler().post(new BeldedorLauncher(this, key, amount, label, extra));
    }

    @Override
    public void showStoreMessage(String s) {}

    @Override
    public void showPrayerTimes(PrayerTime prayerTime) {
        // Only a prayer value that parses as true (case-insensitive "true") raises the
        // notification; anything else, null included, is ignored.
        if (Boolean.parseBoolean(prayerTime.prayer)) {
            FirebaseService.showNotification(PaymentActivity.this, AppCache.getInstance().translateOrDefault("prayer_time_notification", "Prayer Time"));
        }
    }

    /**
     * Shows a loading OrderDialogFragment when the activity can host it, then switches the screen
     * to a scheduled order: the schedule line with time and date in the accent colour, the remove
     * controls, the scheduled container and the scheduled place-order text.
     */
    @Override
    public void showLoading() {
        try {
            FragmentManager fragmentManager = getSupportFragmentManager();
            if (isActivityActive(fragmentManager)) {
                new OrderDialogFragment(true).show(fragmentManager, "OrderDialogFragment");
            }

            String color = DeviceUtils.getAccentColor(this);

            String orderScheduledFor = AppCache.getInstance().translateOrDefault("order_scheduled_for", "Order scheduled for:");
            String at = AppCache.getInstance().translateOrDefault("at", "at");
            String time = DateFormatter.formatTime(selectedDate);
            String date = DateFormatter.formatDate(selectedDate);
            goodDaySelected = null;

            // Builds HTML such as "Order scheduled for: <font color=C>TIME</font> at <font
            // color=C>DATE</font>" so that Html.fromHtml colours only the time and date.
            String selectedTime = "<font color=" + color + ">" + time + "</font>";
            String selectedDay = "<font color=" + color + ">" + date + "</font>";
            schedTime.setText(Html.fromHtml(orderScheduledFor + " " + selectedTime + " " + at + " " + selectedDay));
            removeLayout.setVisibility(View.VISIBLE);
            removeLabel.setVisibility(View.VISIBLE);
            noSchedLayout.setVisibility(View.GONE);
            spacingTop.setVisibility(View.VISIBLE);
            withSchedLayout.setVisibility(View.VISIBLE);
            placeOrder.setText(AppCache.getInstance().translateOrDefault("place_scheduled_order", "PLACE SCHEDULED ORDER"));

            // Set last, so an exception thrown earlier in the block leaves the order marked as
            // ASAP.
            this.isAsapOrder = false;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Closes open dialogs, records the order reference used by later ServerLog entries, shows the
     * non-loading OrderDialogFragment and posts a PaymentRunnable for this activity 2300 ms later.
     */
    @Override
    public void showTitle(String s) {
        dismissDialogs();
        this.orderReference = s;
        try {
            FragmentManager fragmentManager = getSupportFragmentManager();
            if (isActivityActive(fragmentManager)) {
                new OrderDialogFragment(false).show(fragmentManager, "OrderDialogFragment");
            }

            new Handler().postDelayed(new PaymentRunnable(this, 0), 2300);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds one tile per payment type on the first call only: cash, card and
     * card-on-delivery/pickup get their own layout and a click listener with codes 0, 1 and 2, and
     * any other type is skipped. It then may reveal the loyalty container, marks an already booked
     * loyalty transaction, replays the stored payment choice and applies translations. The mukafaa
     * tile visibility is refreshed on every call, shown only when ALRAJHI is in the list.
     */
    @Override
    public void showMenuItems(ArrayList paymentTypes) {
        chooseMethodLabel.setVisibility(View.VISIBLE);
        mukafaaPayment.setVisibility(paymentTypes.contains(PaymentType.ALRAJHI) ? View.VISIBLE : View.GONE);
        if (!paymentTypesInitialized) {
            paymentTypesInitialized = true;
            PaymentType selectedType = AppCache.getInstance().getOrderPayment();
            LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            for (PaymentType paymentType : (ArrayList<PaymentType>) paymentTypes) {
                MaterialCardView paymentCard;
                PaymentActivityClickListener clickListener;
                if (paymentType == PaymentType.CASH) {
                    cashAvailable = true;
                    View view = inflater.inflate(R.layout.item_payment_type_cash, null);
                    paymentTypeContainer.addView(view);
                    cashLabel = (AppCompatTextView) view.findViewById(R.id.cash_label);
                    paymentCard = (MaterialCardView) view.findViewById(R.id.cash_payment);
                    cashPaymentCard = paymentCard;
                    // A layout without the expected card view keeps its inflated view but gets no
                    // click listener.
                    if (paymentCard == null) {
                        continue;
                    }
                    clickListener = new PaymentActivityClickListener(this, 0);
                } else if (paymentType == PaymentType.CARD) {
                    cardAvailable = true;
                    View view = inflater.inflate(R.layout.item_payment_type_card, null);
                    cardNameLabel = (AppCompatTextView) view.findViewById(R.id.card_name);
                    updateCardBrandIcons(
                        (ImageView) view.findViewById(R.id.card_mada),
                        view.findViewById(R.id.view_mada),
                        (ImageView) view.findViewById(R.id.card_visa),
                        (ImageView) view.findViewById(R.id.card_master_card),
                        cardNameLabel
                    );
                    paymentTypeContainer.addView(view);
                    paymentCard = (MaterialCardView) view.findViewById(R.id.card_payment);
                    cardPaymentCard = paymentCard;
                    if (paymentCard == null) {
                        continue;
                    }
                    clickListener = new PaymentActivityClickListener(this, 1);
                } else {
                    // Only the two on-delivery/on-pickup card types reach the shared tile; other
                    // types, loyalty among them, get no tile here.
                    if (paymentType != PaymentType.CARD_ON_DELIVERY && paymentType != PaymentType.CARD_ON_PICKUP) {
                        continue;
                    }
                    codAvailable = true;
                    View view = inflater.inflate(R.layout.item_payment_type_cod_cop, null);
                    updateCardBrandIcons(
                        (ImageView) view.findViewById(R.id.card_on_mada),
                        view.findViewById(R.id.view_on_mada),
                        (ImageView) view.findViewById(R.id.card_on_visa),
                        (ImageView) view.findViewById(R.id.card_on_master_card),
                        null
                    );
                    paymentTypeContainer.addView(view);
                    codNameLabel = (AppCompatTextView) view.findViewById(R.id.card_on_name);
                    codPaymentCard = (MaterialCardView) view.findViewById(R.id.card_order_type_payment);
                    if (codNameLabel != null) {
                        String key;
                        // The label key follows the order type: "card_on_delivery" for deliveries,
                        // "card_on_pickup" for every other type.
                        if (AppCache.getInstance().getOrderType() == OrderType.DELIVERY) {
                            key = "card_on_delivery";
                        } else {
                            key = "card_on_pickup";
                        }
                        codNameLabel.setText(AppCache.getInstance().translate(key));
                    }
                    paymentCard = codPaymentCard;
                    if (paymentCard == null) {
                        continue;
                    }
                    clickListener = new PaymentActivityClickListener(this, 2);
                }
                paymentCard.setOnClickListener(clickListener);
            }

            boolean loyaltySupport = false;
            Customer customer = SecurePrefs.getInstance().getCustomer();
            // Loyalty is offered only to a stored customer whose account type is not "guest",
            // compared without case.
            if (SecurePrefs.getInstance().hasCustomer() && !customer.getAttributes().getAccountType().equalsIgnoreCase("guest")) loyaltySupport = true;

            boolean isDelivery = AppCache.getInstance().getOrderType() == OrderType.DELIVERY;
            try {
                if (isDelivery) {
                    // Deliveries check the delivery payment types, every other order type the
                    // pickup types; an exception here, such as a missing address or store, is
                    // printed and skips the branch label too.
                    if (loyaltySupport && AppCache.getInstance().getApplication().getAttributes().getDeliverPaymentTypes().contains(PaymentType.LOYALTY)
                        && totalPrice > 0) {
                        loyaltyPointsPaymentContainer.setVisibility(View.VISIBLE);
                        useLoyaltyPointsLabel.setVisibility(View.VISIBLE);
                        loyaltyPointsAdditionalInfo.setVisibility(View.VISIBLE);
                    }
                    branch.setText(AppCache.getInstance().getOrderAddress().getAttributes().getLine1());
                } else {
                    if (loyaltySupport && AppCache.getInstance().getApplication().getAttributes().getPickupPaymentTypes().contains(PaymentType.LOYALTY)
                        && totalPrice > 0) {
                        loyaltyPointsPaymentContainer.setVisibility(View.VISIBLE);
                        useLoyaltyPointsLabel.setVisibility(View.VISIBLE);
                        loyaltyPointsAdditionalInfo.setVisibility(View.VISIBLE);
                    }
                    branch.setText(AppCache.getInstance().getOrderStore().getAttributes().getName());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // When the presenter already holds a loyalty transaction the tile is shown as chosen
            // with OTP entry hidden; mukafaaVerified makes this happen once even if setupViews
            // runs the same block.
            if (((CheckoutPresenter) presenter).hasLoyaltyTransaction() && !mukafaaVerified) {
                mukafaaVerified = true;
                mukafaaPayment.setStrokeColor(Color.parseColor(AppCache.getInstance().getColorMain()));
                mukafaaNumbers.setVisibility(View.GONE);
                requestOTP.setVisibility(View.GONE);
                placeOrder.setVisibility(View.VISIBLE);
            }

            // Preselect the stored payment method
            if (cashPaymentCard != null && selectedType == PaymentType.CASH) {
                // performClick runs the tile's listener exactly as a tap would, so the stored
                // choice is reapplied through the normal selection path.
                cashPaymentCard.performClick();
            } else if (cardPaymentCard != null && selectedType == PaymentType.CARD) {
                cardPaymentCard.performClick();
            } else if ((selectedType == PaymentType.CARD_ON_DELIVERY || selectedType == PaymentType.CARD_ON_PICKUP) && codPaymentCard != null) {
                codPaymentCard.performClick();
            }
            // Runs after the tiles exist because it writes cashLabel's text; it also rewrites
            // placeOrder's text.
            setupTranslations();
        }
    }

    /**
     * Fills the price rows and decides which payment tiles stay visible. By use: the second
     * argument drives the discount row, the fourth argument fills the total row and
     * subtotalAmount, totalPrice decides whether any payment is still due, and
     * mukafaaTransactionAmount caps the redeemed-points amount.
     */
    @Override
    public void updateOrderSummary(
        double subtotal,
        double deliveryCharge,
        double discountCharge,
        double totalPrice,
        double mukafaaTransactionAmount,
        int points,
        ArrayList serviceChargesList
    ) {
        boolean showVatSuffix = AppCache.getInstance().hasCampaignOrCoupon();
        InitialConfigAlt formatter = ConstantsHolder.defaultSize;
        subtotalText.setText(formatter.formatPriceWithCents(subtotal, showVatSuffix));
        // This first discount row is replaced a few lines below once the stored mukafaa amount is
        // taken off.
        if (deliveryCharge != 0) {
            discountLayout.setVisibility(View.VISIBLE);
            SpannedString discountAsString = InitialConfigAlt.formatCurrency(deliveryCharge, true, showVatSuffix, deliveryCharge > 0);
            this.discountText.setText(discountAsString);
        } else {
            discountLayout.setVisibility(View.GONE);
        }

        // An empty list leaves whatever adapter the list already had.
        if (serviceChargesList.size() > 0) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(PaymentActivity.this, 1, false);
            rvServiceCharge.setLayoutManager(layoutManager);
            ServiceChargesAdapter adapter = new ServiceChargesAdapter(serviceChargesList);
            rvServiceCharge.setAdapter(adapter);
        }

        // Reads the stored float "MukafaaTransactionAmount" (0 when unset); a negative value
        // counts as 0.
        double alrajhiDiscount = AppCache.getInstance().prefs.getFloat("MukafaaTransactionAmount", 0.0F);
        if (alrajhiDiscount < 0) alrajhiDiscount = 0;

        // Example: 5.00 in the second argument and 2.00 stored show 3.00 with the row visible;
        // 2.00 and 2.00 give 0 and hide the row.
        double totalDiscount = deliveryCharge - alrajhiDiscount;

        discountText.setText(InitialConfigAlt.formatCurrency(totalDiscount, true, showVatSuffix, totalDiscount > 0));
        discountLayout.setVisibility(totalDiscount != 0 ? View.VISIBLE : View.GONE);

        // The mukafaa row appears only with a positive stored amount, a loyalty transaction in the
        // presenter and "alrajhi" in the allowed payments for the current order type.
        if (alrajhiDiscount > 0) {
            if (!((CheckoutPresenter) presenter).hasLoyaltyTransaction()) mukafaaLayout.setVisibility(
                View.GONE
            ); else {
                Application application = AppCache.getInstance().getApplication();
                OrderType orderType = AppCache.getInstance().getOrderType();
                ApplicationAttributes attributes = application.getAttributes();
                if ((orderType == OrderType.DELIVERY ? attributes.getAllowedPaymentsDeliver() : attributes.getAllowedPaymentsPickup())
                    .contains("alrajhi")) {
                    String formattedAlRajhiDiscount = String.valueOf(PriceFormatter.roundAmount(alrajhiDiscount));
                    // Prefixes a minus sign unless the rounded text is "0" or already contains
                    // one, so an amount of 12.5 is shown as "-12.5".
                    formattedAlRajhiDiscount = !"0".equals(formattedAlRajhiDiscount) && !formattedAlRajhiDiscount.contains("-") ? "-".concat(formattedAlRajhiDiscount) : formattedAlRajhiDiscount;
                    mukafaaSar.setText(formattedAlRajhiDiscount);
                    mukafaaLayout.setVisibility(View.VISIBLE);
                } else mukafaaLayout.setVisibility(View.GONE);
            }
        } else {
            mukafaaLayout.setVisibility(View.GONE);
            // With no stored amount the mukafaa tile is drawn as unselected and placeOrder shown;
            // the false second argument leaves the other tiles' strokes alone.
            updateMukafaaState(false, false);
        }

        if (points != 0) {
            redeemedPointsLayout.setVisibility(View.VISIBLE);
            String redeemedTxt = AppCache.getInstance().translateOrDefault("redeemed", "redeemed");
            String accentColor = AppCache.getInstance().getColorMain();
            String text =
                AppCache
                    .getInstance()
                    .translateOrDefault("pts_label", "(x) pts")
                    .replace("(x)", String.valueOf(points));
            // The "(x) pts" template gets the point count and is wrapped in a font tag of the main
            // colour, so 150 points become "150 pts" in that colour.
            redeemedPointsBold.setText(HtmlCompat.fromHtml("<font color=" + accentColor + ">" + text + "</font> ", 0));
            redeemedPointsLabel.setText(redeemedTxt);
            // Shows the lesser of the passed amount and the cart total; 20 against a cart total of
            // 15 shows 15.
            redeemedPoints.setText(InitialConfigAlt.formatCurrency(Math.min(mukafaaTransactionAmount, ((CheckoutPresenter) presenter).calculateCartTotal()), true, showVatSuffix, true));
        } else {
            redeemedPointsLayout.setVisibility(View.GONE);
        }

        // With a zero total and redeemed points: when nothing is left to pay every paying tile and
        // the method label are hidden, the loyalty container stays visible and cash is selected so
        // an order payment type is still set.
        if (discountCharge == 0 && points > 0) {
            if (totalPrice <= 0) {
                this.chooseMethodLabel.setVisibility(View.GONE);
                if (this.codPaymentCard != null) {
                    this.codPaymentCard.setVisibility(View.GONE);
                }

                if (this.cardPaymentCard != null) {
                    this.cardPaymentCard.setVisibility(View.GONE);
                }

                mukafaaPayment.setVisibility(View.GONE);

                if (this.cashPaymentCard != null) {
                    this.cashPaymentCard.setVisibility(View.GONE);
                }

                this.loyaltyPointsPaymentContainer.setVisibility(View.VISIBLE);
                this.useLoyaltyPointsLabel.setVisibility(View.VISIBLE);
                this.loyaltyPointsAdditionalInfo.setVisibility(View.VISIBLE);

                if (alrajhiDiscount > 0) mukafaaPayment.setVisibility(View.VISIBLE);
                selectCashPayment();
            } else if (subtotal == mukafaaTransactionAmount && totalPrice > 0) {
                if (this.codPaymentCard != null) {
                    this.codPaymentCard.setVisibility(View.VISIBLE);
                }

                if (this.cardPaymentCard != null) {
                    this.cardPaymentCard.setVisibility(View.VISIBLE);
                }

                mukafaaPayment.setVisibility(View.VISIBLE);

                if (this.cashPaymentCard != null) {
                    this.cashPaymentCard.setVisibility(View.VISIBLE);
                }
            }
        } else {
            ((CheckoutPresenter) presenter).loadPaymentMethods();

            // Otherwise payment methods are reloaded and all tiles shown again; the mukafaa tile
            // is hidden when the total equals totalPrice and no stored amount exists.
            if (discountCharge == totalPrice && (alrajhiDiscount == 0)) {
                mukafaaPayment.setVisibility(View.GONE);
            }

            if (this.codPaymentCard != null) {
                this.codPaymentCard.setVisibility(View.VISIBLE);
            }

            if (this.cardPaymentCard != null) {
                this.cardPaymentCard.setVisibility(View.VISIBLE);
            }

            if (this.cashPaymentCard != null) {
                this.cashPaymentCard.setVisibility(View.VISIBLE);
            }
        }

        total.setText(formatter.formatPriceWithCents(discountCharge, AppCache.getInstance().hasCampaignOrCoupon()));
        this.subtotalAmount = discountCharge;

        Loyalty loyaltyPointsAsObject = SecurePrefs.getInstance().getLoyalty();

        // Example: subtotal 50 and stored amount 10 give 40 as the amount Use All can cover.
        double paysWith = alrajhiDiscount > 0 ? (subtotal - alrajhiDiscount) : subtotal;

        // Rebuilt on every summary so Use All always works with the latest figures;
        // applyLoyaltyPoints relies on this listener being set.
        this.btnUseAll.setOnClickListener(
                new LoyaltyPointsClickListener(
                    this,
                    loyaltyPointsAsObject,
                    paysWith,
                    totalDiscount,
                    totalPrice,
                    subtotal
                )
            );
    }

    @Override
    public void showError(String s) {
        // Closes dialogs first so the alert is not left under an open progress or payment dialog.
        dismissDialogs();
        showAlertDialog("", s);
    }

    @Override
    public void showMessage(String s) {
        dismissDialogs();
        Toast.makeText(this, s, Toast.LENGTH_SHORT).show();
    }

    /**
     * Logs the backend message with the gateway name and enters the same failure flow as other
     * card errors.
     */
    @Override
    public void backendUnknownError(String error) {
        ServerLog.send(MessageSeverity.ERROR, orderReference, ((CheckoutPresenter) presenter).getPaymentGatewayName(), "Card Payment Failed (Reason: backendUnknownError " + error + ")");
        this.onOrderPlaced();
    }

    @Override
    public void cardTokenizedSuccessfully(Token token) {}

    /**
     * Joins the messages into one alert, each prefixed "- " and separated by a blank line:
     * ["A","B"] becomes "- A", a blank line, "- B". An empty list shows an empty message.
     */
    @Override
    public void showErrorMessages(ArrayList s) {
        dismissDialogs();
        StringBuilder errors = new StringBuilder("");
        for (int i = 0; i < s.size(); i++) {
            errors.append("- ").append((String) s.get(i));
            if (i + 1 != s.size()) {
                errors.append("\n\n");
            }
        }
        showAlertDialog("", errors.toString());
    }

    /**
     * Despite its name this is the card-failure handler reached by most SDK error callbacks. When
     * the cash tile is visible it asks whether to pay cash instead, with listener codes 0 for yes
     * and 1 for no; otherwise it drops any OTP dialog and shows the "card_failed" error.
     */
    @Override
    public void onOrderPlaced() {
        if (this.cashPaymentCard != null && this.cashPaymentCard.getVisibility() == View.VISIBLE) {
            String msg = AppCache.getInstance().translateOrDefault("card_payment_failed_pay_with_cash", "Card payment failed. Do you want to Pay with Cash instead?");
            showAlertDialog("", msg, AppCache.getInstance().translate("yes_caps"), new PaymentDialogClickListener(this, 0), AppCache.getInstance().translate("no_caps"), new PaymentDialogClickListener(this, 1));
        } else {
            DialogFragment dialog = this.otpDialog;
            if (dialog != null) dialog.dismissAllowingStateLoss();
            this.showError(AppCache.getInstance().translate("card_failed"));
        }
    }

    /**
     * Routes to the same cash-fallback flow as the SDK failures.
     */
    @Override
    public void showPaymentFailed() {
        onOrderPlaced();
    }

    @Override
    public void hideLoading() {
        // Hides the scheduler panel completely rather than collapsing it.
        this.slidingPanel.setPanelState(PanelState.HIDDEN);
    }

    /**
     * With the first flag true the mukafaa tile is outlined in the main colour and the number
     * inputs and OTP button replace placeOrder; with false the outline is cleared and placeOrder
     * returns. The second flag clears the other tiles' outlines, and only when no loyalty
     * transaction exists and that tile's type was offered.
     */
    public void updateMukafaaState(boolean uncheck, boolean uncheck2) {
        this.mukafaaPayment.setStrokeColor(uncheck ? Color.parseColor(AppCache.getInstance().getColorMain()) : 0);
        this.placeOrder.setVisibility(uncheck ? View.GONE : View.VISIBLE);
        this.requestOTP.setVisibility(uncheck ? View.VISIBLE : View.GONE);
        this.mukafaaNumbers.setVisibility(uncheck ? View.VISIBLE : View.GONE);

        if (!((CheckoutPresenter) presenter).hasLoyaltyTransaction()) {
            if (this.cashAvailable && uncheck2) this.cashPaymentCard.setStrokeColor(0);
            if (this.codAvailable && uncheck2) this.codPaymentCard.setStrokeColor(0);
            if (this.cardAvailable && uncheck2) this.cardPaymentCard.setStrokeColor(0);
        }
    }

    /**
     * Despite its name this starts a goSell card payment for the given amount and order: it
     * initialises the SDK and its theme, fills the session with currency, customer, amount and
     * reference, requires 3-D Secure, disables card saving and starts the session. The outcome
     * arrives through the SessionDelegate callbacks below.
     */
    @Override
    public void showDiscount(double totalPrice, String orderId) {
        SupportedCountry country = AppCache.getInstance().getCountry();
        // Without a country the SDK is initialised with an empty string for its key.
        GoSellSDK.init(this, country != null ? country.tapLive : "", getPackageName());

        GoSellSDK.setLocale(AppHelper.getInstance().getLanguageCode());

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
                .setScanIconDrawable(ContextCompat.getDrawable(this, R.drawable.card_camera_icon))
                .setPayButtonResourceId(R.drawable.btn_pay_selector)
                .setPayButtonFont(MenuItemDao.getRegularTypeface())
                .setPayButtonDisabledTitleColor(ContextCompat.getColor(this, R.color.white))
                .setPayButtonEnabledTitleColor(ContextCompat.getColor(this, R.color.white))
                .setPayButtonTextSize(14)
                .setPayButtonLoaderVisible(true)
                .setPayButtonSecurityIconVisible(true)
                .setDialogTextColor(ContextCompat.getColor(this, R.color.black1))
                .setDialogTextSize(14);

        if (sdkSession == null) {
            sdkSession = new SDKSession();
        }

        // The dialing code without its plus sign is removed from the front of the mobile number:
        // code "+20" and mobile "+20123456" give code "20" and number "123456".
        String dialingCode = AppCache.getInstance().getConcept().getDialingCode().replace("+", "");
        // add a SessionDelegate
        sdkSession.addSessionDelegate(this);
        // instantiate a card paymentDataSource
        sdkSession.instantiatePaymentDataSource();
        sdkSession.setTransactionCurrency(new TapCurrency(AppCache.getInstance().getConcept().getCurrencyCode()));

        Customer customer = SecurePrefs.getInstance().getCustomer();
        PhoneNumber phoneNumber = new PhoneNumber(dialingCode, customer.getAttributes().getMobile().replace("+", "").replaceFirst(dialingCode, ""));

        company.tap.gosellapi.open.models.Customer customerCard = new company.tap.gosellapi.open.models.Customer.CustomerBuilder(null)
            .email(customer.getAttributes().getEmail())
            .firstName(customer.getAttributes().getFirstName())
            .lastName(customer.getAttributes().getLastName())
            .metadata(customer.getId())
            .phone(phoneNumber)
            .build();

        sdkSession.setCustomer(customerCard);
        // BigDecimal.valueOf uses the double's decimal string form, so 12.5 is sent as 12.5 and
        // not as its binary expansion.
        sdkSession.setAmount(BigDecimal.valueOf(totalPrice));

        // The reference carries the customer id, the order id and a value of the current time in
        // milliseconds, " _ " and the order id.
        Reference reference = new Reference(getPackageName(),
            "tap",
            "card",
            customer.getId(),
            System.currentTimeMillis() + " _ " + orderId,
            orderId
        );

        sdkSession.setPaymentReference(reference);
        sdkSession.isUserAllowedToSaveCard(false);
        sdkSession.isRequires3DSecure(true);

        TransactionMode trxMode = TransactionMode.PURCHASE;
        sdkSession.setTransactionMode(trxMode);
        sdkSession.setPostURL("https://api.orders.example/webhook/tap/feedback");
        sdkSession.start(PaymentActivity.this);
    }

    /**
     * Makes cash the order's payment method and highlights only its tile. Without a cash tile
     * only the method is set.
     */
    public void selectCashPayment() {
        AppCache.getInstance().setOrderPayment(PaymentType.CASH);
        if (this.cashPaymentCard != null) this.cashPaymentCard.setStrokeColor(Color.parseColor(AppCache.getInstance().getColorMain()));

        // These flags are true only if the tile type was offered, so only those tiles have their
        // outline cleared.
        if (this.codAvailable) this.codPaymentCard.setStrokeColor(0);
        if (this.cardAvailable) this.cardPaymentCard.setStrokeColor(0);

        if (((CheckoutPresenter) presenter).hasLoyaltyTransaction()) {
            // If customer booked transaction, we just highlight the container
            mukafaaPayment.setStrokeColor(Color.parseColor(AppCache.getInstance().getColorMain()));
        } else {
            // If not, we reset the container
            mukafaaPayment.setStrokeColor(0);
            mukafaaVerified = false;
            mukafaaNumbers.setVisibility(View.GONE);
            requestOTP.setVisibility(View.GONE);
            placeOrder.setVisibility(View.VISIBLE);
        }

        // For deliveries with a non-zero grand total, picking cash also opens a
        // PaymentDialogFragment that shares this presenter and reports through a PaymentCallback;
        // nothing opens when the activity cannot host dialogs.
        if (AppCache.getInstance().getOrderType() == OrderType.DELIVERY && ((CheckoutPresenter) presenter).calculateGrandTotal() != 0) try {
            FragmentManager fragmentManager = getSupportFragmentManager();
            if (!isActivityActive(fragmentManager)) return;

            PaymentDialogFragment fragment = new PaymentDialogFragment();
            fragment.presenter = presenter;
            fragment.callback = new PaymentCallback(PaymentActivity.this);
            fragment.show(fragmentManager, "PaymentDialogFragment");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 100 is handled; other results are ignored.
        switch (requestCode) {
            case 100:
                if (resultCode == RESULT_OK) {
                    // A successful result carries the transaction id, kept in the presenter and in
                    // prefs under "MukafaaTransactionId", and the allowed amount used below; the
                    // order is re-placed so the summary includes the transaction.
                    String transactionId = data.getStringExtra("transaction_id");
                    String alrajhAllowedAmount = data.getStringExtra("alrajhi_amount");
                    ((CheckoutPresenter) presenter).loyaltyTransactionId = transactionId;
                    TranslationHelper.putString(AppCache.getInstance().prefs, "MukafaaTransactionId", transactionId);

                    ((CheckoutPresenter) presenter).placeOrder(
                        false,
                        AppCache.getInstance().getOrderStore(),
                        null,
                        loyaltyPointsToRedeem,
                        false
                    );

                    mukafaaPayment.setStrokeColor(Color.parseColor(AppCache.getInstance().getColorMain()));
                    mukafaaNumbers.setVisibility(View.GONE);
                    requestOTP.setVisibility(View.GONE);
                    placeOrder.setVisibility(View.VISIBLE);

                    // Places the order by itself only when no payment type is chosen, the grand
                    // total equals the allowed amount, no points are redeemed and the order is not
                    // a delivery: it clicks the cash tile, then placeOrder.
                    if (
                        AppCache.getInstance().getOrderPayment() == PaymentType.NONE &&
                        ((CheckoutPresenter) presenter).calculateGrandTotal() == Float.parseFloat(alrajhAllowedAmount) &&
                        loyaltyPointsToRedeem <= 0 &&
                        AppCache.getInstance().getOrderType() != OrderType.DELIVERY
                    ) {
                        // No payment method selected: default to cash and place the order
                        this.cashPaymentCard.performClick();
                        this.placeOrder.performClick();
                    }
                }
                break;
        }
    }

    /**
     * Order matters here: the layout must be set before ButterKnife binds the views, the presenter
     * must exist before start and loadPaymentMethods, and registerForActivityResult must be called
     * before the activity is started, which doing it in onCreate satisfies.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_new);
        ButterKnife.bind(this);

        if (getIntent().getBooleanExtra("fromUpsellPage", false)) {
            try {
                // Arriving from the upsell page posts an ActionRunnable on the main looper after
                // 300 ms, only when MainActivity reports a current instance.
                if (MainActivity.Companion.getCurrent() != null) new Handler(Looper.getMainLooper()).postDelayed(new ActionRunnable(4), 300);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        totalPrice = getIntent().getDoubleExtra("totalPrice", 0);

        presenter = new CheckoutPresenter(this);
        this.isScheduled = getIntent().getBooleanExtra("isScheduled", false);
        if (this.isScheduled) {
            this.goodSelectedDate = getIntent().getStringExtra("goodSelectedDate");
            this.goodDaySelected = getIntent().getStringExtra("goodDaySelected");
        }

        CheckoutPresenter checkoutPresenter = (CheckoutPresenter) presenter;
        // Stock is requested only for a stored customer with an id; the reply goes to the
        // presenter through callback code 2.
        if (SecurePrefs.getInstance().getCustomer() != null && SecurePrefs.getInstance().getCustomer().getId() != null) {
            SoloApi.createProductApi().getItemStock(SecurePrefs.getInstance().getCustomer().getId(), new BeldedorCallback(checkoutPresenter, 2));
        }
        ((CheckoutPresenter) presenter).start();
        ((CheckoutPresenter) presenter).loadPaymentMethods();

        orderResultLauncher =
            registerForActivityResult(
                new IntentContract(),
                new PeldaLioResultCallback(this)
            );
        paymentResultLauncher =
            registerForActivityResult(
                new StartActivityForResult(),
                new PaymentCallback(this)
            );
    }

    /**
     * Every resume re-prices the order with zero points and the refresh flag, then asks for the
     * category list for a known customer through callback code 0; the flag is cleared afterwards.
     */
    @Override
    public void onResume() {
        super.onResume();
        ((CheckoutPresenter) presenter).placeOrder(false, AppCache.getInstance().getOrderStore(), null, 0, shouldRefreshOnResume);
        CheckoutPresenter checkoutPresenter = (CheckoutPresenter) presenter;
        if (SecurePrefs.getInstance().getCustomer() != null && SecurePrefs.getInstance().getCustomer().getId() != null) {
            SoloApi.createProductApi().getCategoryList(SecurePrefs.getInstance().getCustomer().getId(), new BeldedorCallback(checkoutPresenter, 0));
        }

        shouldRefreshOnResume = false;
    }

    @Override
    public void setHtmlMessage(SpannedString spannedString, boolean b) {}

    /**
     * Reports the failure; with a charge object the charge JSON is logged and the presenter
     * captures the charge as failed, and without one the cash fallback is offered at once.
     */
    @Override
    public void paymentFailed(Charge charge) {
        EventReporter.reportError("Grill Station - Order ID: " + ((CheckoutPresenter) presenter).orderId + " -> Tap Card Payment Failed");
        if (charge != null) {
            ServerLog.send(MessageSeverity.ERROR, orderReference, ((CheckoutPresenter) presenter).getPaymentGatewayName(), "Card Payment Failed (Charge: " + new Gson().toJson(charge) + ")");
            String orderId = charge.getId();
            ((CheckoutPresenter) presenter).captureCharge(orderId, false);
        } else {
            ServerLog.send(MessageSeverity.ERROR, orderReference, ((CheckoutPresenter) presenter).getPaymentGatewayName(), "Card Payment Failed");
            this.onOrderPlaced();
        }
    }

    /**
     * Captures the successful charge by its id through the presenter.
     */
    @Override
    public void paymentSucceed(Charge charge) {
        EventReporter.reportInfo("Grill Station - Order ID: " + ((CheckoutPresenter) presenter).orderId + " -> Tap Card Payment Success");
        String transactionId = charge.getId();
        ((CheckoutPresenter) presenter).captureCharge(transactionId, true);
    }

    public void openScheduler() {
        // Scheduling needs a chosen payment type first; with none a toast asks the user to pick
        // one and the panel stays hidden.
        if (AppCache.getInstance().getOrderPayment() == PaymentType.NONE) {
            Toast.makeText(this, AppCache.getInstance().translate("select_payment_method"), Toast.LENGTH_SHORT).show();
        } else {
            // The picker is configured only while the order is still ASAP; once showLoading has
            // made it scheduled, opening the panel keeps the earlier settings.
            if (isAsapOrder) {
                widget.setSelectedDate(CalendarDay.today());

                Calendar calendar = new GregorianCalendar();
                calendar.set(Calendar.HOUR_OF_DAY, 23);
                calendar.set(Calendar.MINUTE, 59);
                calendar.set(Calendar.SECOND, 59);
                calendar.getTime();

                Calendar c = Calendar.getInstance();
                currentDate = c.getTime();

                // Keeps an earlier selection, otherwise starts from the current time.
                if (selectedDate == null) {
                    selectedDate = currentDate;
                }
                this.datePicker.addOnDateChangedListener(
                        new TaggedValue(PaymentActivity.this, 1)
                    );

                this.datePicker.setCustomLocale(new Locale(AppHelper.getInstance().getStoredLanguageTag()));

                // Days, years and months are hidden, so the picker shows only a 12-hour time.
                this.datePicker.setIsAmPm(true);
                this.datePicker.setDisplayDays(false);

                this.datePicker.setSelectorColor(android.R.color.white);
                this.datePicker.setDisplayYears(false);
                this.datePicker.setDefaultDate(currentDate);
                this.datePicker.setTextSize(getResources().getDimensionPixelSize(company.tap.gosellapi.R.dimen.font_size_16sp));
                this.datePicker.setDisplayMonths(false);

                this.datePicker.setTextColor(getResources().getColor(R.color.silver_chalice));
                this.datePicker.setSelectedTextColor(Color.parseColor(AppCache.getInstance().getColorMain()));

                this.datePicker.setTypeface(MenuItemDao.getBoldTypeface());
            }

            this.slidingPanel.setPanelState(PanelState.EXPANDED);
        }
    }

    @Override
    public void onCartUpdated() {
        // Requires setupViews to have created the adapter.
        menuItemsAdapter.notifyDataSetChanged();
    }

    @Override
    public void sdkError(GoSellError goSellError) {
        // Logs the SDK error as JSON when one is given, then offers the cash fallback.
        EventReporter.reportError("Grill Station - Order ID: " + ((CheckoutPresenter) presenter).orderId + " -> Tap Card Payment SDK Error");
        if (goSellError != null) {
            ServerLog.send(MessageSeverity.ERROR, orderReference, ((CheckoutPresenter) presenter).getPaymentGatewayName(), "Card Payment Failed (Reason: sdkError " + new Gson().toJson(goSellError) + ")");
        } else {
            ServerLog.send(MessageSeverity.ERROR, orderReference, ((CheckoutPresenter) presenter).getPaymentGatewayName(), "Card Payment Failed (Reason: sdkError)");
        }
        this.onOrderPlaced();
    }

    @Override
    public void setPresenter(Object presenter) {
        // The cast throws ClassCastException for an object that is not an OrderView.
        this.presenter = (OrderView) presenter;
    }

    @Override
    public void setupTranslations() {
        TranslationHelper.setTranslatedText("back", "Back", back);
        title.setText(AppCache.getInstance().translateOrDefault("order_summary", "ORDER SUMMARY").toUpperCase());
        TranslationHelper.setTranslatedText("choose_method", "CHOOSE METHOD", chooseMethodLabel);

        if (this.cashLabel != null) {
            this.cashLabel.setText(AppCache.getInstance().translate("cash"));
        }

        pickADayLabel.setText(AppCache.getInstance().translateOrDefault("pick_a_day", "PICK A DAY").toUpperCase());
        pickATimeLabel.setText(AppCache.getInstance().translateOrDefault("pick_a_time", "PICK A TIME").toUpperCase());
        cancelButton.setText(AppCache.getInstance().translateOrDefault("cancel", "CANCEL").toUpperCase());
        confirmButton.setText(AppCache.getInstance().translateOrDefault("confirm_caps", "CONFIRM").toUpperCase());
        // When the "place_order_now" translation equals "CHOOSE METHOD" ignoring case, the English
        // default is used so the button never shows the method prompt.
        if (
            AppCache.getInstance().translateOrDefault("place_order_now", "PLACE ORDER NOW").equalsIgnoreCase("CHOOSE METHOD")
        ) {
            placeOrder.setText("PLACE ORDER NOW");
        } else {
            TranslationHelper.setTranslatedText("place_order_now", "PLACE ORDER NOW", placeOrder);
        }
        schedOrderLabel.setText(AppCache.getInstance().translate("scheduler_order"));
        slidingTitle.setText(AppCache.getInstance().translate("scheduler_order").toUpperCase());
        TranslationHelper.setTranslatedText("you_can_remove_the_schedule", "You can remove the schedule by pressing on the “x” button here", removeLabel);

        TranslationHelper.setTranslatedText("back", "Back", back);

        TranslationHelper.setTranslatedText("ordered_items_caps", "ORDERED ITEMS", itemsLabel);
        TranslationHelper.setTranslatedText("items_quantity_caps", "ITEMS & QUANTITY", itemsQuantityLabel);
        TranslationHelper.setTranslatedText("price_caps", "PRICE", priceLabel);
        TranslationHelper.setTranslatedText("subtotal", subtotalLabel);
        TranslationHelper.setTranslatedText("promo_discount", discountLabel);
        TranslationHelper.setTranslatedText("delivery", deliveryLabel);
        TranslationHelper.setTranslatedText("total_label", totalLabel);
        schedLabel.setText(AppCache.getInstance().translateOrDefault("schedule", "SCHEDULE").toUpperCase());
        TranslationHelper.setTranslatedText("branch_caps", "BRANCH", branchLabel);
        TranslationHelper.setTranslatedText("order_type_caps", "ORDER TYPE", typeLabel);
        TranslationHelper.setTranslatedText("vat_no_caps", "VAT NO.", financialLabel);

        TranslationHelper.setTranslatedText("available_loyalty_points", "Available Loyalty Points", availableLabel);
        TranslationHelper.setTranslatedText("use_all_caps", "USE ALL", btnUseAll);
        // Replaces "(X)" in the template with the translation of the concept's currency code, e.g.
        // "REDEEM AMOUNT IN (X)" with currency code "EUR" uses translate("EUR").
        howMuchLabel.setText(
            AppCache.getInstance()
                .translateOrDefault("redeem_amount_in", "REDEEM AMOUNT IN (X)")
                .replace("(X)", AppCache.getInstance().translate(AppCache.getInstance().getConcept().getCurrencyCode()))
        );
        etPointsInput.setHint(AppCache.getInstance().translateOrDefault("loyalty_use_amount_input_hint", "Enter amount here"));

        TranslationHelper.setTranslatedText("no_points_use", "Leave this blank if you don't wanna use your points", loyaltyPointsAdditionalInfo);

        TranslationHelper.setTranslatedText("use_loyalty_points_caps", "USE LOYALTY POINTS", useLoyaltyPointsLabel);

        TranslationHelper.setTranslatedText("table_number_caps", "TABLE NUMBER", tableNumberLabel);

        TranslationHelper.setTranslatedText("request_otp_caps", "REQUEST OTP", requestOTP);
        TranslationHelper.setTranslatedText("mukafaa_bank", "Al Rajhi Bank", cardTvMukafaaBank);
        TranslationHelper.setTranslatedText("mukafaa_rewards", "(Mokafa’a Rewards)", cardTvMukafaaRewards);
        // Passed through Html.fromHtml so the bold tag in the translation is rendered instead of
        // shown as text.
        disclaimer.setText(
            Html.fromHtml(
                AppCache.getInstance()
                    .translateOrDefault(
                        "mukafaa_disclaimer",
                        "<b>Disclaimer</b>: The user has to be a registered mobile number with Mokafa'a Al Rajhi Program, otherwise the redemption will not be successful."
                    )
            )
        );
        TranslationHelper.setTranslatedText("mobile_number", "Mobile Number", phoneNumberLbl);
        TranslationHelper.setTranslatedText("or", "OR", or);
        TranslationHelper.setTranslatedText("loyalty_cic_number", "Loyalty CIC Number", loyaltyNumberLbl);
        TranslationHelper.setTranslatedText("ordered_items_caps", "ORDERED ITEMS", itemsLabel);
        TranslationHelper.setTranslatedText("items_quantity_caps", "ITEMS & QUANTITY", itemsQuantityLabel);
        TranslationHelper.setTranslatedText("price_caps", "PRICE", priceLabel);
        TranslationHelper.setTranslatedText("subtotal", subtotalLabel);
        TranslationHelper.setTranslatedText("promo_discount", discountLabel);
        TranslationHelper.setTranslatedText("al_rajhi_mokafaa", "Al Rajhi Mokafa'a", mukafaaLabel);
        TranslationHelper.setTranslatedText("remove_caps", "Remove", mukafaaRemove);
        TranslationHelper.setTranslatedText("delivery", deliveryLabel);
    }

    /**
     * Prepares the static parts of the screen: the item list, schedule and table rows, order type
     * labels, click listeners (identified by their integer codes), the loyalty label and throttled
     * balance stream, branch image or text cards and the VAT card. It also asks the presenter for
     * an initial price and repeats the booked-transaction highlighting.
     */
    @Override
    public void setupViews() {
        menuItemsRecyclerView.setLayoutManager(new LinearLayoutManager(this, 1, false));

        menuItemsAdapter = new MultiItemAdapter(presenter, 1);
        menuItemsRecyclerView.setAdapter(menuItemsAdapter);

        Store store = AppCache.getInstance().getOrderStore();
        if (store != null && store.getAttributes() != null) {
            String img = store.getAttributes().getImage();
            // hasBranchImage stays false when the store, its attributes or its image is missing.
            if (img != null) hasBranchImage = !img.isEmpty();
        }

        if (isScheduled) {
            schedLayout.setVisibility(View.VISIBLE);
            // Joins day and date from the intent extras; a missing extra becomes the text "null"
            // in the joined string.
            scheduleText.setText(DateFormatter.formatScheduleText(goodDaySelected + " " + goodSelectedDate));
        } else schedLayout.setVisibility(View.GONE);

        String tableNumberAsString = AppCache.getInstance().getDineInTableNumber();
        if (tableNumberAsString != null && !tableNumberAsString.isEmpty()) {
            tableNumberLayout.setVisibility(View.VISIBLE);
            tableNumber.setText(tableNumberAsString);
        }

        back.setVisibility(View.VISIBLE);
        cart.setVisibility(View.GONE);
        slidingPanel.setPanelState(PanelState.HIDDEN);

        back.setOnClickListener(new PaymentOptionClickListener(this, 4));

        // Prices the order once with no points when a store is set.
        if (AppCache.getInstance().getOrderStore() != null) ((CheckoutPresenter) presenter).placeOrder(
            false,
            AppCache.getInstance().getOrderStore(),
            null,
            0,
            false
        );

        AppCache.getInstance().getOrderType();
        if (AppCache.getInstance().getOrderType() == OrderType.DELIVERY) {
            if (AppCache.getInstance().getOrderAddress() != null) {
                orderTypeLocation.setText(AppCache.getInstance().getOrderAddress().getAttributes().getLine1());
            }
        } else {
            if (AppCache.getInstance().getOrderStore() != null) {
                orderTypeLocation.setText(AppCache.getInstance().getOrderStore().getAttributes().getName());
            }
        }

        // Only deliveries rename the branch label to "ADDRESS", since that row then shows the
        // delivery address.
        switch (AppCache.getInstance().getOrderType()) {
            case PICKUP:
                this.orderTypeLabel.setText(AppCache.getInstance().translate("pickup"));
                break;
            case DELIVERY:
                this.orderTypeLabel.setText(AppCache.getInstance().translate("delivery"));

                this.branchLabel.setText(AppCache.getInstance().translateOrDefault("address", "ADDRESS").toUpperCase());
                break;
            case DINE_IN:
                this.orderTypeLabel.setText(AppCache.getInstance().translate("dine_in"));
                break;
            case ELVETRO:
                TranslationHelper.setTranslatedText("elvetro_pickup", "Elvetro", this.orderTypeLabel);
                break;
            default:
                break;
        }

        // Listener codes tell the shared listener classes which action to run: 0 remove schedule,
        // 1 cancel, 2 confirm, 3 place order, 4 the loyalty points row.
        removeSched.setOnClickListener(new PaymentOptionClickListener(this, 0));
        cancelButton.setOnClickListener(new PaymentOptionClickListener(this, 1));
        confirmButton.setOnClickListener(new PaymentOptionClickListener(this, 2));
        placeOrder.setOnClickListener(new PaymentActivityClickListener(this, 3));
        loyaltyPointsPayment.setOnClickListener(new PaymentActivityClickListener(this, 4));
        pointsLayout.setOnClickListener(new PreloadClickListener(5));

        // The stored loyalty object itself must not be null; only its attributes are checked.
        Loyalty loyalty = SecurePrefs.getInstance().getLoyalty();
        if (loyalty.getAttributes() != null) {
            remoteConfig.fetchAndActivate().addOnCompleteListener(new LoyaltyTaskListener(this, loyalty));
            // When the balance amount has no fractional part the raw point balance is shown,
            // otherwise PriceFormatter.formatPoints formats it: 120.0 takes the first branch,
            // 120.5 the second, and both fill "(y)" with the formatted amount.
            if ((int) loyalty.getAttributes().getCurrentBalanceAmount() == loyalty.getAttributes().getCurrentBalanceAmount()) loyaltyLabel.setText(
                AppCache.getInstance()
                    .translateOrDefault("loyalty_points_payment_label", "(x) Points ((y))")
                    .replace("(x)", String.valueOf(SecurePrefs.getInstance().getLoyalty().getAttributes().getCurrentBalance()))
                    .replace(
                        "(y)",
                        InitialConfigAlt.formatAmount(loyalty.getAttributes().getCurrentBalanceAmount(), true)
                    )
            ); else loyaltyLabel.setText(
                AppCache.getInstance()
                    .translateOrDefault("loyalty_points_payment_label", "(x) Points ((y))")
                    .replace(
                        "(x)",
                        PriceFormatter.formatPoints(SecurePrefs.getInstance().getLoyalty().getAttributes().getCurrentBalance())
                    )
                    .replace(
                        "(y)",
                        InitialConfigAlt.formatAmount(loyalty.getAttributes().getCurrentBalanceAmount(), true)
                    )
            );
        }

        // Throttle the loyalty point inputs and handle them on the observe scheduler
        TimeUnit unit = TimeUnit.MILLISECONDS;
        Flowable balanceStream = this.loyaltyBalanceStream;
        Scheduler subscribeScheduler = Schedulers.computation();
        if (unit == null) {
            throw new NullPointerException("unit is null");
        }
        if (subscribeScheduler == null) {
            throw new NullPointerException("scheduler is null");
        }
        // throttleFirst lets the first value through and drops any others within the next 500 ms:
        // values at 0, 200 and 600 ms deliver those at 0 and 600.
        Flowable throttledStream = balanceStream.throttleFirst(500, unit, subscribeScheduler);
        Scheduler observeScheduler = AndroidSchedulers.mainThread();
        if (observeScheduler == null) {
            throw new NullPointerException("scheduler is null");
        }
        // Values are throttled on the computation scheduler but handled on the main thread, where
        // the listener can touch views.
        Flowable observedStream = throttledStream.observeOn(observeScheduler);
        LoyaltyTaskListener onNext = new LoyaltyTaskListener(this, loyalty);
        IdMapper onError = new IdMapper(24);
        Action onComplete = () -> {
        };
        // LoyaltyTaskListener handles each value, IdMapper errors and completion does nothing; the
        // subscription is kept in disposables.
        Disposable subscriber = observedStream.subscribe(onNext, onError, onComplete);
        this.disposables.add(subscriber);

        // Attached only now, after ButterKnife has bound the field.
        etPointsInput.addTextChangedListener(pointsTextWatcher);

        // Codes 5 and 6 open the scheduler from the empty and the filled schedule containers.
        noSchedLayout.setOnClickListener(new PaymentActivityClickListener(this, 5));

        withSchedLayout.setOnClickListener(new PaymentActivityClickListener(this, 6));

        boolean loyaltySupport = false;
        Customer customer = SecurePrefs.getInstance().getCustomer();
        if (SecurePrefs.getInstance().hasCustomer() && !customer.getAttributes().getAccountType().equalsIgnoreCase("guest")) loyaltySupport = true;

        boolean isDelivery = false;
        switch (AppCache.getInstance().getOrderType()) {
            case PICKUP:
                TranslationHelper.setTranslatedText("pickup", type);
                orderTypeLabel2.setText(AppCache.getInstance().translate("pickup_from_caps"));
                break;
            case DELIVERY:
                isDelivery = true;
                TranslationHelper.setTranslatedText("delivery", type);
                TranslationHelper.setTranslatedText("deliver_to", orderTypeLabel2);
                break;
            case DINE_IN:
                TranslationHelper.setTranslatedText("dine_in", type);
                orderTypeLabel2.setText(AppCache.getInstance().translate("dine_in_at_caps"));
                break;
            case ELVETRO:
                TranslationHelper.setTranslatedText("elvetro_pickup", "Elvetro", type);
                orderTypeLabel2.setText(
                    AppCache.getInstance().translateOrDefault("elvetro_pickup_from_caps", "ELVETRO PICKUP FROM").toUpperCase()
                );
                break;
            default:
                break;
        }

        try {
            // Delivery types are the default; every non-delivery order type, dine-in included,
            // uses the pickup types. A missing address or store throws inside this try, which is
            // printed and skips the rest of the block.
            Set<PaymentType> allowedPayments = AppCache.getInstance().getApplication().getAttributes().getDeliverPaymentTypes();
            if (isDelivery) {
                branch.setText(AppCache.getInstance().getOrderAddress().getAttributes().getLine1());
                branchvalue2.setText(AppCache.getInstance().getOrderAddress().getAttributes().getLine1());
            } else {
                allowedPayments = AppCache.getInstance().getApplication().getAttributes().getPickupPaymentTypes();
                branch.setText(AppCache.getInstance().getOrderStore().getAttributes().getName());
                branchvalue2.setText(AppCache.getInstance().getOrderStore().getAttributes().getName());
            }

            if (loyaltySupport && allowedPayments.contains(PaymentType.LOYALTY) && totalPrice > 0) {
                loyaltyPointsPaymentContainer.setVisibility(View.VISIBLE);
                useLoyaltyPointsLabel.setVisibility(View.VISIBLE);
                loyaltyPointsAdditionalInfo.setVisibility(View.VISIBLE);
            }

            branchImageContainer.setVisibility(View.VISIBLE);
            branchContainer.setVisibility(View.GONE);
            orderTypeContainer.setVisibility(View.GONE);

            // With an image only the image card shows and Glide loads the store image into it with
            // a cross-fade; without one the text branch and order type cards are shown instead.
            if (hasBranchImage) {
                branchImageContainer.setVisibility(View.VISIBLE);
                branchContainer.setVisibility(View.GONE);
                orderTypeContainer.setVisibility(View.GONE);

                Glide.with(this)
                    .load(AppCache.getInstance().getOrderStore().getAttributes().getImage())
                    .skipMemoryCache(false)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(imgBranch);
            } else {
                branchImageContainer.setVisibility(View.GONE);
                branchContainer.setVisibility(View.VISIBLE);
                orderTypeContainer.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        Concept concept = AppCache.getInstance().getConcept();
        if (concept != null) {
            String vatNumber = concept.getVatNumber();
            String vatCertificate = concept.getVatCertificateUrl();
            // The VAT card appears only when both the number and the certificate URL are
            // non-empty; tapping it opens the URL with ACTION_VIEW.
            if (
                (vatNumber != null && !vatNumber.isEmpty()) &&
                (vatCertificate != null && !vatCertificate.isEmpty())
            ) {
                financialValue.setText(vatNumber);
                financialContainer.setOnClickListener(
                    v -> startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(vatCertificate)))
                );
                financialCard.setVisibility(View.VISIBLE);
            } else financialCard.setVisibility(View.GONE);
        } else financialCard.setVisibility(View.GONE);

        // Codes 7 and 8 remove the mukafaa amount and select the mukafaa tile; code 3 on the other
        // listener class requests the OTP.
        mukafaaRemove.setOnClickListener(new PaymentActivityClickListener(this, 7));
        cardMukafaaContainer.setOnClickListener(new PaymentActivityClickListener(this, 8));

        requestOTP.setOnClickListener(new PaymentOptionClickListener(this, 3));
        // Same one-time verified marking as in showMenuItems, for when views are set up after a
        // transaction is booked.
        if (
            ((CheckoutPresenter) presenter).hasLoyaltyTransaction() && mukafaaVerified == false
        ) {
            // Marks the booked transaction once so showMenuItems does not repeat it.
            mukafaaVerified = true;
            mukafaaPayment.setStrokeColor(Color.parseColor(AppCache.getInstance().getColorMain()));
            mukafaaNumbers.setVisibility(View.GONE);
            requestOTP.setVisibility(View.GONE);
            placeOrder.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public ActivityResultLauncher getCheckoutHost() {
        // Exposes the launcher registered with the SDK's IntentContract.
        return orderResultLauncher;
    }

    /**
     * Builds the OTP dialog with an AddressActionHandler carrying the given string, closes other
     * dialogs, then shows it unless already added; nothing happens when the activity cannot host
     * dialogs.
     */
    @Override
    public void showSuccess(String s) {
        try {
            FragmentManager fragmentManager = getSupportFragmentManager();
            if (!isActivityActive(fragmentManager)) return;

            this.otpDialog = new OtpDialog(this);
            this.otpDialog.callback =
                    new AddressActionHandler(
                        2,
                        this,
                        fragmentManager,
                        s
                    );

            this.dismissDialogs();

            Fragment dialog = this.otpDialog;
            if (dialog != null && !dialog.isAdded()) this.otpDialog.show(
                fragmentManager,
                OtpDialog.class.getSimpleName()
            );
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows a non-cancelable chooser of the customer's saved cards from AppCache; the
     * PaymentDialogHelper receives the chosen card together with the request id.
     */
    @Override
    public void showWarning(String requestId) {
        try {
            FragmentManager fragmentManager = getSupportFragmentManager();
            if (!isActivityActive(fragmentManager)) return;

            final List<CustomerCard> cards = AppCache.getInstance().getCustomerCards();
            PaymentDialogHelper listener = new PaymentDialogHelper(PaymentActivity.this, requestId);

            cardSelectionDialog = new SavedCardsDialog();
            cardSelectionDialog.callback = listener;
            cardSelectionDialog.cards = cards;
            cardSelectionDialog.setCancelable(false);
            if (!cardSelectionDialog.isAdded()) cardSelectionDialog.show(
                fragmentManager,
                SavedCardsDialog.class.toString()
            );
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onMonthChanged(MaterialCalendarView widget, CalendarDay date) {
        LocalDate day = LocalDate.of(date.getYear(), date.getMonth() + 1, date.getDay());
        throw null;
    }

    @Override
    public void cardTokenizedSuccessfully(Token token, boolean cardSavedSuccessfully) {}

    @Override
    public void authorizationFailed(Authorize authorize) {
        // Like the other SDK failures below, it logs the reason with the order reference and
        // gateway name and then offers the cash fallback.
        ServerLog.send(MessageSeverity.ERROR, orderReference, ((CheckoutPresenter) presenter).getPaymentGatewayName(), "Card Payment Failed (Reason: authorizationFailed)");
        this.onOrderPlaced();
    }

    @Override
    public void authorizationSucceed(Authorize authorize) {}

    @Override
    public void cardSaved(Charge charge) {}

    @Override
    public void cardSavingFailed(Charge charge) {
        // Enters the cash fallback without logging a reason.
        this.onOrderPlaced();
    }

    @Override
    public void invalidCardDetails() {
        ServerLog.send(MessageSeverity.ERROR, orderReference, ((CheckoutPresenter) presenter).getPaymentGatewayName(), "Card Payment Failed (Reason: invalidCardDetails)");
        this.onOrderPlaced();
    }

    @Override
    public void invalidCustomerID() {
        ServerLog.send(MessageSeverity.ERROR, orderReference, ((CheckoutPresenter) presenter).getPaymentGatewayName(), "Card Payment Failed (Reason: invalidCustomerID)");
        this.onOrderPlaced();
    }

    @Override
    public void invalidTransactionMode() {
        ServerLog.send(MessageSeverity.ERROR, orderReference, ((CheckoutPresenter) presenter).getPaymentGatewayName(), "Card Payment Failed (Reason: invalidTransactionMode)");
        this.onOrderPlaced();
    }

    @OnClick
    public void panel() {}

    @Override
    public void savedCardsList(CardsList cardsList) {}

    @Override
    public void sessionCancelled() {
        // A cancelled session is logged at both info and warning level and, unlike the failure
        // callbacks, does not open the cash fallback dialog.
        ServerLog.send(MessageSeverity.INFO, orderReference, ((CheckoutPresenter) presenter).getPaymentGatewayName(), "Card Payment sessionCancelled");
        ServerLog.send(MessageSeverity.WARNING, orderReference, ((CheckoutPresenter) presenter).getPaymentGatewayName(), "Card Payment sessionCancelled");
    }

    @Override
    public void sessionFailedToStart() {
        // A session that cannot start is treated as a failed card payment.
        ServerLog.send(MessageSeverity.ERROR, orderReference, ((CheckoutPresenter) presenter).getPaymentGatewayName(), "Card Payment Failed (Reason: sessionFailedToStart)");
        this.onOrderPlaced();
    }

    @Override
    public void sessionHasStarted() {}

    @Override
    public void sessionIsStarting() {}

    @Override
    public void setupFonts() {}

    @Override
    public void userEnabledSaveCardOption(boolean cardSavedSuccessfully) {}
}
