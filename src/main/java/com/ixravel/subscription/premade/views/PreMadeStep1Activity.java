/*
 * Drives the first step of a pre-made meal plan order: it shows the plan's meal rows and lets the
 * user give each row a delivery address and time, or a pickup branch and time, in a sliding-up
 * panel. showAddressStep and showTimeStep record which row is being edited (selectedIndex,
 * pickupItemIndex, pendingIndex) and which mode applies (isPickupItem, inTimeStep), then set which
 * panel section is visible. confirmButton reads those same flags to decide which fields of the
 * MealPlanItem to write before hiding the panel. Branch choice and new addresses go through other
 * activities under request codes 103 and 102, and their results come back through
 * onActivityResult. The presenter is created in onCreate before setupViews and supplies addresses
 * and meal plans.
 */
package com.ixravel.subscription.premade.views;

import translation.TranslationHelper;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.c_2;
import com.github.florent37.singledateandtimepicker.SingleDateAndTimePicker;
import com.shawarmahouse.androidapp.R;
import com.ixravel.base.BaseActivity;
import com.ixravel.order.views.AddressActivity;
import com.ixravel.subscription.branch.PickupBranchActivity;
import com.ixravel.subscription.premade.adapter.DeliveryAddressAdapter;
import com.ixravel.subscription.premade.adapter.DeliveryTimeAdapter;
import com.ixravel.subscription.premade.adapter.MealTimeAdapter;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import com.suke.widget.SwitchButton;

import utils.DeviceUtils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;

import app.data.AppCache;
import app.data.AppHelper;

import app.database.dao.MenuItemDao;

import app.main.PreloadClickListener;

import mvp.PreMadeStep1Presenter;
import mvp.PreMadeStep1View;

import app.cart.TaggedValue;

import app.notifications.CheckedChangeListener;

import listeners.DeliveryAddressListener;
import listeners.DeliveryTimeListener;
import listeners.MealTimeListener;

import models.DeliveryTimeItem;
import models.MealPlanItem;

import app.util.PriceFormatter;

import callbacks.ActivityClickListener;

/**
 * In onCreate this activity is passed as the listener to each of its three adapters.
 */
public class PreMadeStep1Activity extends BaseActivity implements PreMadeStep1View, MealTimeListener, DeliveryTimeListener, DeliveryAddressListener {
    public DeliveryTimeAdapter timeSlotAdapter;
    public MealTimeAdapter mealPlanAdapter;
    public DeliveryAddressAdapter addressAdapter;

    /**
     * selectedAddressId is pushed into the address adapter each time the address list reloads;
     * deliveryAddressId is the value that confirmButton copies into the meal row.
     */
    public String selectedAddressId = "";
    public String deliveryAddressId = "";
    public String selectedBranchId = "";
    public String selectedBranchName = "";
    /**
     * isPickupItem and inTimeStep are set by the two show methods and read by confirmButton, where
     * together they choose one of its three branches.
     */
    public boolean isPickupItem = false;
    public PreMadeStep1Presenter presenter;
    /**
     * Set to true only after a confirm that actually wrote a value; an early return leaves it
     * unchanged.
     */
    public boolean confirmed;

    @BindView(R.id.title)
    AppCompatTextView title;

    @BindView(R.id.options)
    AppCompatTextView options;

    @BindView(R.id.mealPlanList)
    RecyclerView mealPlanList;

    @BindView(R.id.plan_image)
    ImageView planImage;

    @BindView(R.id.plan_name)
    AppCompatTextView planName;

    @BindView(R.id.plan_days)
    AppCompatTextView planDays;

    @BindView(R.id.plan_calories)
    AppCompatTextView planCalories;

    @BindView(R.id.plan_average_cal)
    AppCompatTextView planAverageCal;

    @BindView(R.id.plan_description)
    AppCompatTextView planDescription;

    @BindView(R.id.left_label)
    AppCompatTextView leftLabel;

    @BindView(R.id.left_layout)
    LinearLayout leftLayout;

    @BindView(R.id.total_price)
    AppCompatTextView totalPrice;

    @BindView(R.id.exception_label)
    AppCompatTextView exceptionLabel;

    @BindView(R.id.makeExceptionsLayout)
    LinearLayout bottomSlidingLayout;

    @BindView(R.id.totalLabel)
    AppCompatTextView totalLabel;

    @BindView(R.id.totalVatLabel)
    AppCompatTextView totalVatLabel;

    @BindView(R.id.hdywLabel)
    AppCompatTextView hdywLabel;

    @BindView(R.id.deliveryTimeList)
    RecyclerView deliveryTimeList;

    @BindView(R.id.deliveryAddressList)
    RecyclerView deliveryAddressList;

    @BindView(R.id.datePicker)
    SingleDateAndTimePicker datePicker;

    @BindView(R.id.cancelButton)
    AppCompatTextView cancelButton;

    @BindView(R.id.seeMeals)
    AppCompatTextView seeMeals;

    @BindView(R.id.confirmButon)
    AppCompatTextView confirmButon;

    @BindView(R.id.slidingTitle)
    AppCompatTextView slidingTitle;

    @BindView(R.id.addAddressFromDeliveryLabel)
    AppCompatTextView addAddressFromDeliveryLabel;

    @BindView(R.id.sliding_panel_main)
    SlidingUpPanelLayout slidingPanelMain;

    @BindView(R.id.switch_button)
    SwitchButton switchButton;

    @BindView(R.id.deliveriesTogetherLabel)
    AppCompatTextView deliveriesTogetherLabel;

    @BindView(R.id.pickupTimeLayout)
    FrameLayout pickupTimeLayout;

    @BindView(R.id.deliveryAddressLayout)
    LinearLayout deliveryAddressLayout;

    /**
     * This same list object is handed to mealPlanAdapter in onCreate, so rows are edited in place
     * and then followed by notifyDataSetChanged.
     */
    public final ArrayList<MealPlanItem> mealPlans = new ArrayList<>();
    public final ArrayList addresses = new ArrayList<>();
    public MealPlanItem selectedItem = new MealPlanItem();
    /**
     * Rebuilt each time the time step opens for a delivery row; timeSlotAdapter.selectedPosition
     * indexes into it.
     */
    public final ArrayList<DeliveryTimeItem> timeSlots = new ArrayList<>();
    public final static int defaultIndex = 0;

    /**
     * Row being edited by the current step; cancelButton sets it to -1.
     */
    public int selectedIndex;
    public boolean timeChosen;
    public boolean addressChosen;
    public boolean inTimeStep;
    /**
     * The branch picker answers later in onActivityResult, so the row index has to be kept in
     * pendingIndex until then; pickupItemIndex is the row that a pickup time confirm writes to.
     */
    public int pendingIndex;
    public int pickupItemIndex;

    /**
     * today and maxDate bound the time picker to the rest of the current day; both are set in
     * onCreate.
     */
    public Date today;
    public Date maxDate;
    public Date selectedDate;
    /**
     * Starts as launch time in "yyyy-MM-dd HH:mm:ss" form and is replaced by "hh:mm a" text when a
     * pickup time is confirmed.
     */
    public String selectedTimeText;

    // Keeps the selected pickup time in sync with the date picker.
    public static void updateSelectedDate(PreMadeStep1Activity activity) {
        activity.selectedDate = activity.datePicker.getDate();
    }

    @OnClick
    public void confirmButton() {
        // Cleared first so that any early return below leaves both flags false.
        timeChosen = false;
        addressChosen = false;

        //Pickup item
        if (isPickupItem) {
            // For pickup rows the location comes from the branch picker, so only the time step has
            // a confirm action.
            if (!inTimeStep) {
                //nothing to confirm outside the time step
                return;
            }

            //TIME STEP - SET PICKUP TIME / DATE
            if (selectedDate == null) {
                return;
            }
            // Locale.US keeps the AM/PM marker in English whatever the device language; a picker
            // value of 14:05 becomes "02:05 PM".
            selectedTimeText = new SimpleDateFormat("hh:mm a", Locale.US).format(selectedDate);

            // Writes to pickupItemIndex, which only showTimeStep sets, rather than selectedIndex.
            mealPlans.get(pickupItemIndex).hasPickupTime = true;
            mealPlans.get(pickupItemIndex).pickupTime = selectedTimeText;
            mealPlanAdapter.notifyDataSetChanged();

            hideSlidingPanel();

            timeChosen = true;
            addressChosen = false;

        } else {
//            Normal item
            if (!inTimeStep) {
//ADDRESS STEP - SET DELIVERY ADDRESS
                if (addressAdapter.selectedAddressId.isEmpty()) {
                    return;
                }

                mealPlans.get(selectedIndex).deliveryAddressId = deliveryAddressId;
                mealPlans.get(selectedIndex).hasDeliveryAddress = true;
                mealPlanAdapter.notifyDataSetChanged();

                hideSlidingPanel();
                timeChosen = false;
                addressChosen = true;

            } else {
//TIME STEP - SET DELIVERY TIME / DATE
                if (timeSlotAdapter.selectedPosition == -1) {
                    return;
                }

                // Stores the slot's label text itself, for example "11:00 AM - 11:59 AM" when
                // position 2 is selected.
                mealPlans.get(selectedIndex).deliveryTime = timeSlots.get(timeSlotAdapter.selectedPosition).time;
                mealPlans.get(selectedIndex).hasDeliveryTime = true;
                mealPlanAdapter.notifyDataSetChanged();

                hideSlidingPanel();

                timeChosen = true;
                addressChosen = false;
            }
        }

        confirmed = true;
    }

    /**
     * Hides both the exceptions layout and the sliding panel, so confirm and cancel leave the same
     * screen state.
     */
    public final void hideSlidingPanel(){
        bottomSlidingLayout.setVisibility(View.GONE);
        slidingPanelMain.setPanelState(SlidingUpPanelLayout.PanelState.HIDDEN);
    }
    public final void showAddressStep(MealPlanItem item, final int position) {
        // The pickup flag comes from the list entry at position, not from the item argument.
        isPickupItem = mealPlans.get(position).isPickup;
        inTimeStep = false;
        selectedIndex = position;

        if (!isPickupItem) {
            deliveryTimeList.setVisibility(View.GONE);
            deliveryAddressLayout.setVisibility(View.VISIBLE);
            pickupTimeLayout.setVisibility(View.GONE);

            slidingTitle.setText(AppCache.getInstance().translateOrDefault("select_delivery_address", "SELECT DELIVERY ADDRESS").toUpperCase());

            // Addresses are reloaded each time this step opens; the results arrive through
            // setAddresses.
            presenter.loadAddresses();

            // The panel is expanded 300 ms after the visibility changes above, through a runnable
            // that holds this activity.
            new Handler().postDelayed(new PanelExpandRunnable(this, 2), 300);

        } else {
            // The branch result for this row arrives in onActivityResult under request code 103.
            pendingIndex = position;
            Intent selectBranch = new Intent(PreMadeStep1Activity.this, PickupBranchActivity.class);
            // Passes the row's current branchId so the picker can show the existing choice.
            selectBranch.putExtra("selectedId", item.branchId);
            startActivityForResult(selectBranch, 103);
            overridePendingTransition(c_2.l(), c_2.m());
        }
    }

    public final void showTimeStep(final MealPlanItem item, int position) {
        isPickupItem = mealPlans.get(position).isPickup;
        inTimeStep = true;
        selectedIndex = position;

        if (isPickupItem) {
            pickupItemIndex = position;

            if (item.allTogether)
                TranslationHelper.setTranslatedText("set_pickup_time", "SET PICKUP TIME", slidingTitle);
            else {
                // With the default texts and a row named "Lunch", the title reads "SET PICKUP TIME
                // FOR LUNCH"; allTogether rows drop the "FOR" suffix.
                slidingTitle.setText(
                        AppCache.getInstance().translateOrDefault("set_pickup_time", "SET PICKUP TIME").toUpperCase() + " "
                                + AppCache.getInstance().translateOrDefault("for", "FOR").toUpperCase() + " "
                                + item.name.toUpperCase()
                );
            }

            deliveryTimeList.setVisibility(View.GONE);
            deliveryAddressLayout.setVisibility(View.GONE);
            pickupTimeLayout.setVisibility(View.VISIBLE);

            new Handler().postDelayed(new PanelExpandRunnable(this, 1), 300);

        } else {
            deliveryTimeList.setVisibility(View.VISIBLE);
            deliveryAddressLayout.setVisibility(View.GONE);
            pickupTimeLayout.setVisibility(View.GONE);

            if (item.allTogether)
                slidingTitle.setText(AppCache.getInstance().translateOrDefault("set_a_delivery_time", "SET A DELIVERY TIME").toUpperCase());
            else
                slidingTitle.setText(
                        AppCache.getInstance().translateOrDefault("set_a_delivery_time", "SET A DELIVERY TIME").toUpperCase() + " "
                                + AppCache.getInstance().translateOrDefault("for", "FOR").toUpperCase() + " "
                                + item.name.toUpperCase()
                );

            selectedItem = item;
            // Clears the previous row's selection so it does not carry over into this row.
            timeSlotAdapter.selectedPosition = -1;

            // hourly delivery slots
            ArrayList<DeliveryTimeItem> items = new ArrayList<>();
            // Nine fixed one-hour slots from 9 AM to 5 PM; only the 10 AM slot is marked
            // unavailable.
            DeliveryTimeItem slot = new DeliveryTimeItem();
            slot.time = "9:00 AM - 9:59 AM";
            slot.available = true;
            items.add(slot);
            slot = new DeliveryTimeItem();
            slot.time = "10:00 AM - 10:59 AM";
            slot.available = false;
            items.add(slot);
            slot = new DeliveryTimeItem();
            slot.time = "11:00 AM - 11:59 AM";
            slot.available = true;
            items.add(slot);
            slot = new DeliveryTimeItem();
            slot.time = "12:00 PM - 12:59 PM";
            slot.available = true;
            items.add(slot);
            slot = new DeliveryTimeItem();
            slot.time = "01:00 PM - 01:59 PM";
            slot.available = true;
            items.add(slot);
            slot = new DeliveryTimeItem();
            slot.time = "02:00 PM - 02:59 PM";
            slot.available = true;
            items.add(slot);
            slot = new DeliveryTimeItem();
            slot.time = "03:00 PM - 03:59 PM";
            slot.available = true;
            items.add(slot);
            slot = new DeliveryTimeItem();
            slot.time = "04:00 PM - 04:59 PM";
            slot.available = true;
            items.add(slot);
            slot = new DeliveryTimeItem();
            slot.time = "05:00 PM - 05:59 PM";
            slot.available = true;
            items.add(slot);

            // clear plus addAll keeps the same list object that timeSlotAdapter was built with,
            // instead of replacing it.
            timeSlots.clear();
            timeSlots.addAll(items);

            int selected = -1;

            // Restores an earlier choice by exact text match. A stored "01:00 PM - 01:59 PM" gives
            // index 4, and text that matches no slot leaves the selection at -1.
            if (selectedItem.hasDeliveryTime) {
                for (int i = 0; i < timeSlots.size(); i++) {
                    if(timeSlots.get(i).time.equals(selectedItem.deliveryTime)) {
                        selected = i;
                        break;
                    }
                }

                timeSlotAdapter.selectedPosition = selected;
            }

            timeSlotAdapter.notifyDataSetChanged();

            new Handler().postDelayed(new PanelExpandRunnable(this, 0), 300);
        }
    }

    /**
     * Refills the list object that the address adapter was built with, then copies the remembered
     * id into the adapter so its selection persists across reloads.
     */
    public final void setAddresses(List items) {
        addresses.clear();
        addresses.addAll(items);

        addressAdapter.selectedAddressId = selectedAddressId;
        addressAdapter.notifyDataSetChanged();
    }

    @Override
    public final void setPresenter(Object presenter) {
        // The argument must be a PreMadeStep1Presenter; any other type throws ClassCastException.
        this.presenter = (PreMadeStep1Presenter) presenter;
    }

    @Override
    public final void setupViews() {
        // Click and switch listeners are bound here, so setupViews must run after ButterKnife.bind
        // in onCreate.
        leftLayout.setOnClickListener(new ActivityClickListener(this, 0));

        switchButton.setOnCheckedChangeListener(new CheckedChangeListener(this, 5));

        options.setOnClickListener(new PreloadClickListener(6));
        planAverageCal.setOnClickListener(new ActivityClickListener(this, 1));

        slidingPanelMain.addPanelSlideListener(new SlidingPanelListener(this));

        // The plan summary texts and the price are fixed values set here rather than taken from
        // the presenter.
        planAverageCal.setText("3200 avg cal/meal");
        planDays.setText("20 days");
        planCalories.setText("(1654 avg. calories per meal)");
        planDescription.setText("2x meals per day  •  4x weeks  •  for 1x person"
                + "Effective Weight Loss Meals. Order tasty Keto or easy Low Carb meals. Effective for weight loss."
        );

        totalPrice.setText(PriceFormatter.formatPrice(6051.99));

        // The primary colour hex is placed inside a font tag, so only "(40 meals)" is drawn in
        // that colour.
        String color = DeviceUtils.getPrimaryColorHex(this);
        planName.setText(Html.fromHtml("Keto Breakfast and Lunch Plan Lite <font color=" + color + ">(40 meals)</font>"));

    }

    @Override
    public final void setupTranslations() {
        TranslationHelper.setTranslatedText("back", "Back", leftLabel);
        TranslationHelper.setTranslatedText("you_can_make_exceptions_for_this_later_in_step_2", "You can make exceptions for this later in step 2", exceptionLabel);
        // Any colon in the translation is removed, so "OPTIONS:" shows as "OPTIONS".
        options.setText(AppCache.getInstance().translateOrDefault("options", "OPTIONS").replace(":", ""));
        TranslationHelper.setTranslatedText("plan_details", "PLAN DETAILS", title);
        TranslationHelper.setTranslatedText("how_do_you_want_to_get_your_food", "HOW DO YOU WANT TO GET YOUR FOOD?", hdywLabel);
        TranslationHelper.setTranslatedText("get_all_deliveries_together", "Get all deliveries together", deliveriesTogetherLabel);
        TranslationHelper.setTranslatedText("see_meals", "SEE MEALS", seeMeals);
        // Colons are stripped and exactly one is added back, so both "Total:" and "Total" show as
        // "Total:".
        totalLabel.setText(AppCache.getInstance().translateOrDefault("total_label", "Total:").replace(":", "") + ":");
        TranslationHelper.setTranslatedText("total_inclusive_vat", "Total is inclusive of VAT", totalVatLabel);
        cancelButton.setText(AppCache.getInstance().translateOrDefault("cancel", "CANCEL").toUpperCase());
        confirmButon.setText(AppCache.getInstance().translateOrDefault("confirm_caps", "CONFIRM").toUpperCase());
        addAddressFromDeliveryLabel.setText(AppCache.getInstance().translateOrDefault("add_a_new_address_plus", "+ ADD A NEW ADDRESS").toUpperCase());
    }

    @Override
    public final void setupFonts() {
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only RESULT_OK is handled; a cancelled picker or address screen changes nothing.
        if (resultCode == RESULT_OK) {
            //refresh addresses list
            if (requestCode == 102) {
                presenter.loadAddresses();
//branch
            } else if (requestCode == 103) {
                // The branch id and name come back as extras under "selectedId" and "branchName".
                selectedBranchId = data.getStringExtra("selectedId");
                selectedBranchName = data.getStringExtra("branchName");

                SetDialogFragment setFragment = new SetDialogFragment(false, false);
                setFragment.show(getSupportFragmentManager(), "SetDialogFragment");

                // Writes to the row saved in pendingIndex by showAddressStep, because
                // selectedIndex may have changed by the time the result arrives.
                mealPlans.get(pendingIndex).hasBranch = true;
                mealPlans.get(pendingIndex).branchName = selectedBranchName;
                mealPlans.get(pendingIndex).branchId = selectedBranchId;
                mealPlanAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_premade_step1);
        ButterKnife.bind(this);

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        LinearLayoutManager timeLayoutManager = new LinearLayoutManager(this);
        timeLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        LinearLayoutManager addressLayoutManager = new LinearLayoutManager(this);
        addressLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        mealPlanList.setLayoutManager(mLayoutManager);
        deliveryTimeList.setLayoutManager(timeLayoutManager);
        deliveryAddressList.setLayoutManager(addressLayoutManager);

        // Adapters are created only when the fields are null, and each is bound to one of the
        // shared lists declared above.
        if (mealPlanAdapter == null)
            mealPlanAdapter = new MealTimeAdapter(PreMadeStep1Activity.this, mealPlans, this);

        if (timeSlotAdapter == null)
            timeSlotAdapter = new DeliveryTimeAdapter(PreMadeStep1Activity.this, timeSlots, this);

        if (addressAdapter == null)
            addressAdapter = new DeliveryAddressAdapter(PreMadeStep1Activity.this, addresses, this);

        deliveryTimeList.setAdapter(timeSlotAdapter);
        mealPlanList.setAdapter(mealPlanAdapter);
        deliveryAddressList.setAdapter(addressAdapter);

        // A GregorianCalendar for now with its clock set to 23:59:59 gives the end of the current
        // day as maxDate.
        Calendar calendar = new GregorianCalendar();
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);

        maxDate = calendar.getTime();
        // Opening the screen at 15:20 limits the picker to times from 15:20 through 23:59:59 of
        // the same day.
        today = Calendar.getInstance().getTime();

        DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        selectedTimeText = formatter.format(today);
        // Defaults to now, so a pickup confirm has a date even if the picker is never moved.
        if (selectedDate == null)
            selectedDate = today;

        datePicker.addOnDateChangedListener(new TaggedValue(this, 2));
        // The picker locale comes from the stored language tag.
        datePicker.setCustomLocale(new Locale(AppHelper.getInstance().getStoredLanguageTag()));

        datePicker.setIsAmPm(true);
        datePicker.setDisplayDays(false);
        datePicker.setSelectorColor(android.R.color.white);
        datePicker.setDisplayYears(false);
        datePicker.setDefaultDate(today);
        datePicker.setTextSize(getResources().getDimensionPixelSize(company.tap.gosellapi.R.dimen.font_size_16sp));
        datePicker.setDisplayMonths(false);
        datePicker.setTextColor(getResources().getColor(R.color.silver_chalice));
        datePicker.setSelectedTextColor(Color.parseColor(AppCache.getInstance().getColorMain()));
        datePicker.setTypeface(MenuItemDao.getBoldTypeface());
        datePicker.setMaxDate(maxDate);
        datePicker.setMinDate(today);

        // The presenter must be set before setupViews and loadAddresses, which use it through
        // listeners and calls.
        setPresenter(new PreMadeStep1Presenter(this));
        setupViews();
        setupFonts();
        setupTranslations();

        // Data loads run last, after the adapters, listeners and texts are in place.
        presenter.loadAddresses();
        presenter.loadMealPlans();
    }

    @OnClick
    public void addAddressFrom() {
        // Request code 102 makes onActivityResult reload the address list when this screen returns
        // OK.
        Intent intent = new Intent(this, AddressActivity.class);
        intent.putExtra("fromSubs", true);
        startActivityForResult(intent, 102);
        overridePendingTransition(c_2.l(), c_2.m());
    }

    @OnClick
    public void cancelButton() {
        // Resets the step state without writing anything to the meal rows.
        selectedIndex = -1;
        inTimeStep = false;
        hideSlidingPanel();
    }
}
