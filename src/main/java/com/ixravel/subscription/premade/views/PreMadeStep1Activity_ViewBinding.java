/*
 * Looks up each view that PreMadeStep1Activity uses by its resource id inside the source view and
 * stores it in the matching activity field, then attaches click listeners to three of those views.
 * Every lookup goes through Butterknife's findRequiredView and castView. A missing id, or a view
 * of the wrong class, therefore fails the whole binding with an exception that names the field,
 * instead of leaving that field null. All the work happens in the constructor, and the unbind
 * method does nothing.
 */
package com.ixravel.subscription.premade.views;

import butterknife.internal.Utils;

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

public class PreMadeStep1Activity_ViewBinding implements Unbinder {
    /**
     * Source must already contain the activity's layout, because every id is searched for at once.
     * No lookup depends on another field, so the order of the assignments does not matter.
     */
    public PreMadeStep1Activity_ViewBinding(PreMadeStep1Activity target, View source) {
        // The description string given to both calls appears only in the exception message when
        // the view is absent or has another type.
        target.slidingPanelMain = (SlidingUpPanelLayout) Utils.castView(Utils.findRequiredView(source, R.id.sliding_panel_main, "field 'slidingPanelMain'"), R.id.sliding_panel_main, "field 'slidingPanelMain'", SlidingUpPanelLayout.class);
        target.leftLabel = (AppCompatTextView) Utils.castView(Utils.findRequiredView(source, R.id.left_label, "field 'leftLabel'"), R.id.left_label, "field 'leftLabel'", AppCompatTextView.class);
        target.leftLayout = (LinearLayout) Utils.castView(Utils.findRequiredView(source, R.id.left_layout, "field 'leftLayout'"), R.id.left_layout, "field 'leftLayout'", LinearLayout.class);
        target.options = (AppCompatTextView) Utils.castView(Utils.findRequiredView(source, R.id.options, "field 'options'"), R.id.options, "field 'options'", AppCompatTextView.class);
        target.title = (AppCompatTextView) Utils.castView(Utils.findRequiredView(source, org.koin.android.R.id.title, "field 'title'"), org.koin.android.R.id.title, "field 'title'", AppCompatTextView.class);
        // planAverageCal maps to plan_avg_cal, one of several fields whose name differs from its
        // id, so check the id string rather than the field name when editing the layout.
        target.planAverageCal = (AppCompatTextView) Utils.castView(Utils.findRequiredView(source, R.id.plan_avg_cal, "field 'planAverageCal'"), R.id.plan_avg_cal, "field 'planAverageCal'", AppCompatTextView.class);
        target.planDays = (AppCompatTextView) Utils.castView(Utils.findRequiredView(source, R.id.plan_days, "field 'planDays'"), R.id.plan_days, "field 'planDays'", AppCompatTextView.class);
        target.planImage = (ImageView) Utils.castView(Utils.findRequiredView(source, R.id.plan_image, "field 'planImage'"), R.id.plan_image, "field 'planImage'", ImageView.class);
        target.planName = (AppCompatTextView) Utils.castView(Utils.findRequiredView(source, R.id.plan_name, "field 'planName'"), R.id.plan_name, "field 'planName'", AppCompatTextView.class);
        target.planCalories = (AppCompatTextView) Utils.castView(Utils.findRequiredView(source, R.id.plan_calories, "field 'planCalories'"), R.id.plan_calories, "field 'planCalories'", AppCompatTextView.class);
        target.planDescription = (AppCompatTextView) Utils.castView(Utils.findRequiredView(source, R.id.plan_description, "field 'planDescription'"), R.id.plan_description, "field 'planDescription'", AppCompatTextView.class);
        target.hdywLabel = (AppCompatTextView) Utils.castView(Utils.findRequiredView(source, R.id.hdyw_label, "field 'hdywLabel'"), R.id.hdyw_label, "field 'hdywLabel'", AppCompatTextView.class);
        target.totalLabel = (AppCompatTextView) Utils.castView(Utils.findRequiredView(source, R.id.total_label, "field 'totalLabel'"), R.id.total_label, "field 'totalLabel'", AppCompatTextView.class);
        target.totalPrice = (AppCompatTextView) Utils.castView(Utils.findRequiredView(source, R.id.total_price, "field 'totalPrice'"), R.id.total_price, "field 'totalPrice'", AppCompatTextView.class);
        target.totalVatLabel = (AppCompatTextView) Utils.castView(Utils.findRequiredView(source, R.id.total_vat_label, "field 'totalVatLabel'"), R.id.total_vat_label, "field 'totalVatLabel'", AppCompatTextView.class);
        target.seeMeals = (AppCompatTextView) Utils.castView(Utils.findRequiredView(source, R.id.see_meals, "field 'seeMeals'"), R.id.see_meals, "field 'seeMeals'", AppCompatTextView.class);
        target.exceptionLabel = (AppCompatTextView) Utils.castView(Utils.findRequiredView(source, R.id.exception_label, "field 'exceptionLabel'"), R.id.exception_label, "field 'exceptionLabel'", AppCompatTextView.class);
        target.deliveriesTogetherLabel = (AppCompatTextView) Utils.castView(Utils.findRequiredView(source, R.id.deliveries_together_label, "field 'deliveriesTogetherLabel'"), R.id.deliveries_together_label, "field 'deliveriesTogetherLabel'", AppCompatTextView.class);
        target.switchButton = (SwitchButton) Utils.castView(Utils.findRequiredView(source, R.id.switch_button_dt, "field 'switchButton'"), R.id.switch_button_dt, "field 'switchButton'", SwitchButton.class);
        target.slidingTitle = (AppCompatTextView) Utils.castView(Utils.findRequiredView(source, R.id.sliding_title, "field 'slidingTitle'"), R.id.sliding_title, "field 'slidingTitle'", AppCompatTextView.class);
        // bottomSlidingLayout and slidingPanelMain are read by PanelExpandRunnable and
        // SlidingPanelListener without null checks, so these two bindings must stay.
        target.bottomSlidingLayout = (LinearLayout) Utils.castView(Utils.findRequiredView(source, R.id.bottom_sliding_layout, "field 'bottomSlidingLayout'"), R.id.bottom_sliding_layout, "field 'bottomSlidingLayout'", LinearLayout.class);
        // The cancel view is looked up once and kept in view, so the same instance is both stored
        // in cancelButton and given the click listener.
        View view = Utils.findRequiredView(source, company.tap.gosellapi.R.id.cancel_button, "field 'cancelButton' and method 'cancelButton'");
        target.cancelButton = (AppCompatTextView) Utils.castView(view, company.tap.gosellapi.R.id.cancel_button, "field 'cancelButton'", AppCompatTextView.class);
        // IndexedClickListener receives the activity and this index. The index is the only thing
        // that tells the three listeners apart: 0 for cancel, then 1 and 2 below.
        view.setOnClickListener(new IndexedClickListener(target, 0));
        // view is reused for the next lookup. cancelButton already holds the earlier instance, so
        // the reassignment loses nothing.
        view = Utils.findRequiredView(source, company.tap.gosellapi.R.id.confirm_button, "field 'confirmButon' and method 'confirmButton'");
        target.confirmButon = (AppCompatTextView) Utils.castView(view, company.tap.gosellapi.R.id.confirm_button, "field 'confirmButon'", AppCompatTextView.class);
        // Index 1 identifies the confirm view.
        view.setOnClickListener(new IndexedClickListener(target, 1));
        
        // The delivery, pickup and list views from here on are only stored. No adapter or listener
        // is attached to them in this class.
        target.deliveryAddressLayout = (LinearLayout) Utils.castView(Utils.findRequiredView(source, R.id.delivery_address_layout, "field 'deliveryAddressLayout'"), R.id.delivery_address_layout, "field 'deliveryAddressLayout'", LinearLayout.class);
        target.pickupTimeLayout = (FrameLayout) Utils.castView(Utils.findRequiredView(source, R.id.pickup_time_layout, "field 'pickupTimeLayout'"), R.id.pickup_time_layout, "field 'pickupTimeLayout'", FrameLayout.class);
        target.addAddressFromDeliveryLabel = (AppCompatTextView) Utils.castView(Utils.findRequiredView(source, R.id.add_address_from_delivery_label, "field 'addAddressFromDeliveryLabel'"), R.id.add_address_from_delivery_label, "field 'addAddressFromDeliveryLabel'", AppCompatTextView.class);
        target.deliveryTimeList = (RecyclerView) Utils.castView(Utils.findRequiredView(source, R.id.delivery_time_list, "field 'deliveryTimeList'"), R.id.delivery_time_list, "field 'deliveryTimeList'", RecyclerView.class);
        
        target.deliveryAddressList = (RecyclerView) Utils.castView(Utils.findRequiredView(source, R.id.delivery_address_list, "field 'deliveryAddressList'"), R.id.delivery_address_list, "field 'deliveryAddressList'", RecyclerView.class);
        target.mealPlanList = (RecyclerView) Utils.castView(Utils.findRequiredView(source, R.id.list_meal_plan, "field 'mealPlanList'"), R.id.list_meal_plan, "field 'mealPlanList'", RecyclerView.class);
        target.datePicker = (SingleDateAndTimePicker) Utils.castView(Utils.findRequiredView(source, R.id.date_picker, "field 'datePicker'"), R.id.date_picker, "field 'datePicker'", SingleDateAndTimePicker.class);
        // add_address_from_delivery is looked up only to attach a listener. No field keeps it,
        // unlike add_address_from_delivery_label bound above.
        view = Utils.findRequiredView(source, R.id.add_address_from_delivery, "method 'addAddressFrom'");
        // Index 2 identifies this add-address view.
        view.setOnClickListener(new IndexedClickListener(target, 2));
 
    }

    /**
     * Nothing is released on unbind, so the target keeps its view references after this call.
     */
    @Override
    public void unbind() {
    }
}
