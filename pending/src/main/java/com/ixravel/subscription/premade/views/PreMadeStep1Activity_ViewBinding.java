package com.ixravel.subscription.premade.views;

import binding.ViewBinder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.github.florent37.singledateandtimepicker.SingleDateAndTimePicker;
import com.shawarmahouse.androidapp.R;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import com.suke.widget.SwitchButton;

import listeners.IndexedClickListener;

/**
 * Binds every view field of PreMadeStep1Activity from the inflated source view and wires its click
 * handlers. Each lookup is required, so a layout without one of these ids fails while binding
 * rather than leaving a null field for later.
 */
public class PreMadeStep1Activity_ViewBinding implements Unbinder {
    public PreMadeStep1Activity_ViewBinding(PreMadeStep1Activity target, View source) {
        // The string passed with each id names the field, so a failed lookup or cast reports which
        // binding broke. Renaming a field means updating its text here too.
        target.slidingPanelMain = (SlidingUpPanelLayout) ViewBinder.castView(ViewBinder.findRequiredView(R.id.sliding_panel_main, source, "field 'slidingPanelMain'"), R.id.sliding_panel_main, "field 'slidingPanelMain'", SlidingUpPanelLayout.class);
        target.leftLabel = (AppCompatTextView) ViewBinder.castView(ViewBinder.findRequiredView(R.id.left_label, source, "field 'leftLabel'"), R.id.left_label, "field 'leftLabel'", AppCompatTextView.class);
        target.leftLayout = (LinearLayout) ViewBinder.castView(ViewBinder.findRequiredView(R.id.left_layout, source, "field 'leftLayout'"), R.id.left_layout, "field 'leftLayout'", LinearLayout.class);
        target.options = (AppCompatTextView) ViewBinder.castView(ViewBinder.findRequiredView(R.id.options, source, "field 'options'"), R.id.options, "field 'options'", AppCompatTextView.class);
        // The title id comes from another library's R class. Whatever view the layout gives that
        // id must be an AppCompatTextView, or the cast fails.
        target.title = (AppCompatTextView) ViewBinder.castView(ViewBinder.findRequiredView(org.koin.android.R.id.title, source, "field 'title'"), org.koin.android.R.id.title, "field 'title'", AppCompatTextView.class);
        target.planAverageCal = (AppCompatTextView) ViewBinder.castView(ViewBinder.findRequiredView(R.id.plan_avg_cal, source, "field 'planAverageCal'"), R.id.plan_avg_cal, "field 'planAverageCal'", AppCompatTextView.class);
        target.planDays = (AppCompatTextView) ViewBinder.castView(ViewBinder.findRequiredView(R.id.plan_days, source, "field 'planDays'"), R.id.plan_days, "field 'planDays'", AppCompatTextView.class);
        target.planImage = (ImageView) ViewBinder.castView(ViewBinder.findRequiredView(R.id.plan_image, source, "field 'planImage'"), R.id.plan_image, "field 'planImage'", ImageView.class);
        target.planName = (AppCompatTextView) ViewBinder.castView(ViewBinder.findRequiredView(R.id.plan_name, source, "field 'planName'"), R.id.plan_name, "field 'planName'", AppCompatTextView.class);
        target.planCalories = (AppCompatTextView) ViewBinder.castView(ViewBinder.findRequiredView(R.id.plan_calories, source, "field 'planCalories'"), R.id.plan_calories, "field 'planCalories'", AppCompatTextView.class);
        target.planDescription = (AppCompatTextView) ViewBinder.castView(ViewBinder.findRequiredView(R.id.plan_description, source, "field 'planDescription'"), R.id.plan_description, "field 'planDescription'", AppCompatTextView.class);
        target.hdywLabel = (AppCompatTextView) ViewBinder.castView(ViewBinder.findRequiredView(R.id.hdyw_label, source, "field 'hdywLabel'"), R.id.hdyw_label, "field 'hdywLabel'", AppCompatTextView.class);
        target.totalLabel = (AppCompatTextView) ViewBinder.castView(ViewBinder.findRequiredView(R.id.total_label, source, "field 'totalLabel'"), R.id.total_label, "field 'totalLabel'", AppCompatTextView.class);
        target.totalPrice = (AppCompatTextView) ViewBinder.castView(ViewBinder.findRequiredView(R.id.total_price, source, "field 'totalPrice'"), R.id.total_price, "field 'totalPrice'", AppCompatTextView.class);
        target.totalVatLabel = (AppCompatTextView) ViewBinder.castView(ViewBinder.findRequiredView(R.id.total_vat_label, source, "field 'totalVatLabel'"), R.id.total_vat_label, "field 'totalVatLabel'", AppCompatTextView.class);
        target.seeMeals = (AppCompatTextView) ViewBinder.castView(ViewBinder.findRequiredView(R.id.see_meals, source, "field 'seeMeals'"), R.id.see_meals, "field 'seeMeals'", AppCompatTextView.class);
        target.exceptionLabel = (AppCompatTextView) ViewBinder.castView(ViewBinder.findRequiredView(R.id.exception_label, source, "field 'exceptionLabel'"), R.id.exception_label, "field 'exceptionLabel'", AppCompatTextView.class);
        target.deliveriesTogetherLabel = (AppCompatTextView) ViewBinder.castView(ViewBinder.findRequiredView(R.id.deliveries_together_label, source, "field 'deliveriesTogetherLabel'"), R.id.deliveries_together_label, "field 'deliveriesTogetherLabel'", AppCompatTextView.class);
        target.switchButton = (SwitchButton) ViewBinder.castView(ViewBinder.findRequiredView(R.id.switch_button_dt, source, "field 'switchButton'"), R.id.switch_button_dt, "field 'switchButton'", SwitchButton.class);
        target.slidingTitle = (AppCompatTextView) ViewBinder.castView(ViewBinder.findRequiredView(R.id.sliding_title, source, "field 'slidingTitle'"), R.id.sliding_title, "field 'slidingTitle'", AppCompatTextView.class);
        target.bottomSlidingLayout = (LinearLayout) ViewBinder.castView(ViewBinder.findRequiredView(R.id.bottom_sliding_layout, source, "field 'bottomSlidingLayout'"), R.id.bottom_sliding_layout, "field 'bottomSlidingLayout'", LinearLayout.class);
        // The cancel and confirm ids come from another library's R class, so the layout has to
        // reuse those ids exactly.
        View view = ViewBinder.findRequiredView(company.tap.gosellapi.R.id.cancel_button, source, "field 'cancelButton' and method 'cancelButton'");
        target.cancelButton = (AppCompatTextView) ViewBinder.castView(view, company.tap.gosellapi.R.id.cancel_button, "field 'cancelButton'", AppCompatTextView.class);
        // The index picks which activity method the shared IndexedClickListener calls: 0 is
        // cancel, 1 is confirm, 2 is add address. Changing or reordering these numbers calls a
        // different handler.
        view.setOnClickListener(new IndexedClickListener(target, 0));
        // The field name keeps its spelling 'confirmButon' because the activity declares it that
        // way. The description string repeats it so errors match the field.
        view = ViewBinder.findRequiredView(company.tap.gosellapi.R.id.confirm_button, source, "field 'confirmButon' and method 'confirmButton'");
        target.confirmButon = (AppCompatTextView) ViewBinder.castView(view, company.tap.gosellapi.R.id.confirm_button, "field 'confirmButon'", AppCompatTextView.class);
        view.setOnClickListener(new IndexedClickListener(target, 1));
        
        target.deliveryAddressLayout = (LinearLayout) ViewBinder.castView(ViewBinder.findRequiredView(R.id.delivery_address_layout, source, "field 'deliveryAddressLayout'"), R.id.delivery_address_layout, "field 'deliveryAddressLayout'", LinearLayout.class);
        target.pickupTimeLayout = (FrameLayout) ViewBinder.castView(ViewBinder.findRequiredView(R.id.pickup_time_layout, source, "field 'pickupTimeLayout'"), R.id.pickup_time_layout, "field 'pickupTimeLayout'", FrameLayout.class);
        target.addAddressFromDeliveryLabel = (AppCompatTextView) ViewBinder.castView(ViewBinder.findRequiredView(R.id.add_address_from_delivery_label, source, "field 'addAddressFromDeliveryLabel'"), R.id.add_address_from_delivery_label, "field 'addAddressFromDeliveryLabel'", AppCompatTextView.class);
        target.deliveryTimeList = (RecyclerView) ViewBinder.castView(ViewBinder.findRequiredView(R.id.delivery_time_list, source, "field 'deliveryTimeList'"), R.id.delivery_time_list, "field 'deliveryTimeList'", RecyclerView.class);
        
        target.deliveryAddressList = (RecyclerView) ViewBinder.castView(ViewBinder.findRequiredView(R.id.delivery_address_list, source, "field 'deliveryAddressList'"), R.id.delivery_address_list, "field 'deliveryAddressList'", RecyclerView.class);
        target.mealPlanList = (RecyclerView) ViewBinder.castView(ViewBinder.findRequiredView(R.id.list_meal_plan, source, "field 'mealPlanList'"), R.id.list_meal_plan, "field 'mealPlanList'", RecyclerView.class);
        target.datePicker = (SingleDateAndTimePicker) ViewBinder.castView(ViewBinder.findRequiredView(R.id.date_picker, source, "field 'datePicker'"), R.id.date_picker, "field 'datePicker'", SingleDateAndTimePicker.class);
        // This view only gets a click listener and no field, so the activity never holds a
        // reference to it.
        view = ViewBinder.findRequiredView(R.id.add_address_from_delivery, source, "method 'addAddressFrom'");
        view.setOnClickListener(new IndexedClickListener(target, 2));
 
    }
}
