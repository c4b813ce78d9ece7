/*
 * Binds the payment screen's views to fields of a PaymentActivity. The constructor looks up each
 * required view inside a given root view by resource id, casts it to the field's declared type and
 * stores it on the activity, then attaches a click listener to one panel. Every lookup goes
 * through ButterKnife's Utils, which throws an IllegalStateException naming the field when a view
 * is missing or has the wrong type. The layout and this code must therefore agree on every id and
 * class. The caller must pass the root of an inflated layout containing all these ids, and must
 * build this binding before the activity reads any of the assigned fields.
 */
package com.ixravel.payment.views;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.github.florent37.singledateandtimepicker.SingleDateAndTimePicker;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.shawarmahouse.androidapp.R;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import butterknife.internal.Utils;
import app.favorites.BlockerPanelTask;

/**
 * Implements Unbinder so callers can hold it as ButterKnife's binding handle; it keeps no fields
 * of its own, so the bound views live only on the target activity.
 */
public class PaymentActivity_ViewBinding implements Unbinder {
    
    
    /**
     * Every lookup runs at once, in source order. If one id fails, the exception leaves the
     * constructor: fields assigned before it keep their views, fields after it are left unchanged,
     * and the panel listener at the end is never attached. For example, if back's id pointed at a
     * plain TextView, castView would throw with a message containing field 'back', and cart and
     * every later field would not be set. The search runs in source, not in target, so the caller
     * decides which view tree supplies the layout.
     */
    public PaymentActivity_ViewBinding(final PaymentActivity target, View source) {
        // Each line follows one pattern. findRequiredView searches source by id and fails with the
        // quoted description if the view is absent. castView then checks the result against the
        // class given last and fails with the same description if it does not match. The
        // description text appears only in these failure messages.
        target.slidingPanel = Utils.castView(Utils.findRequiredView(source, R.id.sliding_panel, "field 'slidingPanel'"), R.id.sliding_panel, "field 'slidingPanel'", SlidingUpPanelLayout.class);
        target.back = Utils.castView(Utils.findRequiredView(source, R.id.back, "field 'back'"), R.id.back, "field 'back'", MaterialButton.class);
        target.cart = Utils.castView(Utils.findRequiredView(source, R.id.cart, "field 'cart'"), R.id.cart, "field 'cart'", ConstraintLayout.class);
        // The id for title comes from a different package's R class rather than the app's own, so
        // the layout must use that same id for this lookup to find the view.
        target.title = Utils.castView(Utils.findRequiredView(source, org.koin.android.R.id.title, "field 'title'"), org.koin.android.R.id.title, "field 'title'", TextView.class);
        target.orderTypeLabel = Utils.castView(Utils.findRequiredView(source, R.id.order_type_label, "field 'orderTypeLabel'"), R.id.order_type_label, "field 'orderTypeLabel'", AppCompatTextView.class);
        target.orderTypeLocation = Utils.castView(Utils.findRequiredView(source, R.id.order_type_location, "field 'orderTypeLocation'"), R.id.order_type_location, "field 'orderTypeLocation'", AppCompatTextView.class);
        target.chooseMethodLabel = Utils.castView(Utils.findRequiredView(source, R.id.choose_method_label, "field 'chooseMethodLabel'"), R.id.choose_method_label, "field 'chooseMethodLabel'", AppCompatTextView.class);
        target.removeLayout = Utils.castView(Utils.findRequiredView(source, R.id.remove_layout, "field 'removeLayout'"), R.id.remove_layout, "field 'removeLayout'", ConstraintLayout.class);
        target.removeLabel = Utils.castView(Utils.findRequiredView(source, R.id.remove_label, "field 'removeLabel'"), R.id.remove_label, "field 'removeLabel'", AppCompatTextView.class);
        // spacingTop is stored without a castView step, so it accepts whatever View class the
        // layout defines at that id, and no type mismatch can fail here.
        target.spacingTop = Utils.findRequiredView(source, R.id.spacing_top, "field 'spacingTop'");
        target.withSchedLayout = Utils.castView(Utils.findRequiredView(source, R.id.with_sched_layout, "field 'withSchedLayout'"), R.id.with_sched_layout, "field 'withSchedLayout'", CardView.class);
        target.removeSched = Utils.castView(Utils.findRequiredView(source, R.id.remove_sched, "field 'removeSched'"), R.id.remove_sched, "field 'removeSched'", ImageView.class);
        target.schedTime = Utils.castView(Utils.findRequiredView(source, R.id.sched_time, "field 'schedTime'"), R.id.sched_time, "field 'schedTime'", AppCompatTextView.class);
        target.noSchedLayout = Utils.castView(Utils.findRequiredView(source, R.id.no_sched_layout, "field 'noSchedLayout'"), R.id.no_sched_layout, "field 'noSchedLayout'", LinearLayout.class);
        target.schedOrderLabel = Utils.castView(Utils.findRequiredView(source, R.id.sched_order_label, "field 'schedOrderLabel'"), R.id.sched_order_label, "field 'schedOrderLabel'", AppCompatTextView.class);
        target.placeOrder = Utils.castView(Utils.findRequiredView(source, R.id.place_order, "field 'placeOrder'"), R.id.place_order, "field 'placeOrder'", MaterialButton.class);
        // The field name widget does not match its id, calendarView; when searching the layout,
        // follow the id, not the field name.
        target.widget = Utils.castView(Utils.findRequiredView(source, R.id.calendarView, "field 'widget'"), R.id.calendarView, "field 'widget'", MaterialCalendarView.class);
        target.datePicker = Utils.castView(Utils.findRequiredView(source, R.id.date_picker, "field 'datePicker'"), R.id.date_picker, "field 'datePicker'", SingleDateAndTimePicker.class);
        target.slidingTitle = Utils.castView(Utils.findRequiredView(source, R.id.sliding_title, "field 'slidingTitle'"), R.id.sliding_title, "field 'slidingTitle'", AppCompatTextView.class);
        target.pickADayLabel = Utils.castView(Utils.findRequiredView(source, R.id.pick_a_day_label, "field 'pickADayLabel'"), R.id.pick_a_day_label, "field 'pickADayLabel'", AppCompatTextView.class);
        target.pickATimeLabel = Utils.castView(Utils.findRequiredView(source, R.id.pick_a_time_label, "field 'pickATimeLabel'"), R.id.pick_a_time_label, "field 'pickATimeLabel'", AppCompatTextView.class);
        // cancelButton and confirmButton are looked up with ids from another package's R class, so
        // renaming those ids in the app's own resources would not change these lookups.
        target.cancelButton = Utils.castView(Utils.findRequiredView(source, company.tap.gosellapi.R.id.cancel_button, "field 'cancelButton'"), company.tap.gosellapi.R.id.cancel_button, "field 'cancelButton'", AppCompatTextView.class);
        target.confirmButton = Utils.castView(Utils.findRequiredView(source, company.tap.gosellapi.R.id.confirm_button, "field 'confirmButton'"), company.tap.gosellapi.R.id.confirm_button, "field 'confirmButton'", MaterialButton.class);
        target.stubImage = Utils.castView(Utils.findRequiredView(source, R.id.stubImage, "field 'stubImage'"), R.id.stubImage, "field 'stubImage'", ImageView.class);
        // menuItemsRecyclerView is only located here; nothing in this binding sets its adapter or
        // layout manager, so the activity must do that before any items can show.
        target.menuItemsRecyclerView = Utils.castView(Utils.findRequiredView(source, R.id.menu_items_recycler_view, "field 'menuItemsRecyclerView'"), R.id.menu_items_recycler_view, "field 'menuItemsRecyclerView'", RecyclerView.class);
        target.itemsLabel = Utils.castView(Utils.findRequiredView(source, R.id.items_label, "field 'itemsLabel'"), R.id.items_label, "field 'itemsLabel'", TextView.class);
        target.itemsQuantityLabel = Utils.castView(Utils.findRequiredView(source, R.id.items_quantity_label, "field 'itemsQuantityLabel'"), R.id.items_quantity_label, "field 'itemsQuantityLabel'", TextView.class);
        target.priceLabel = Utils.castView(Utils.findRequiredView(source, R.id.price_label, "field 'priceLabel'"), R.id.price_label, "field 'priceLabel'", TextView.class);
        target.subtotalLabel = Utils.castView(Utils.findRequiredView(source, R.id.subtotal_label, "field 'subtotalLabel'"), R.id.subtotal_label, "field 'subtotalLabel'", TextView.class);
        // From here on, several value fields use a shorter id than their name: subtotalText is
        // found at R.id.subtotal and discountText at R.id.discount. The matching label fields use
        // ids ending in _label.
        target.subtotalText = Utils.castView(Utils.findRequiredView(source, R.id.subtotal, "field 'subtotalText'"), R.id.subtotal, "field 'subtotalText'", TextView.class);
        target.discountLabel = Utils.castView(Utils.findRequiredView(source, R.id.discount_label, "field 'discountLabel'"), R.id.discount_label, "field 'discountLabel'", TextView.class);
        target.discountText = Utils.castView(Utils.findRequiredView(source, R.id.discount, "field 'discountText'"), R.id.discount, "field 'discountText'", TextView.class);
        target.deliveryLabel = Utils.castView(Utils.findRequiredView(source, R.id.delivery_label, "field 'deliveryLabel'"), R.id.delivery_label, "field 'deliveryLabel'", TextView.class);
        target.deliveryText = Utils.castView(Utils.findRequiredView(source, R.id.delivery, "field 'deliveryText'"), R.id.delivery, "field 'deliveryText'", TextView.class);
        target.totalLabel = Utils.castView(Utils.findRequiredView(source, R.id.total_label, "field 'totalLabel'"), R.id.total_label, "field 'totalLabel'", TextView.class);
        target.total = Utils.castView(Utils.findRequiredView(source, R.id.total, "field 'total'"), R.id.total, "field 'total'", TextView.class);
        target.branchLabel = Utils.castView(Utils.findRequiredView(source, R.id.branch_label, "field 'branchLabel'"), R.id.branch_label, "field 'branchLabel'", TextView.class);
        target.branch = Utils.castView(Utils.findRequiredView(source, R.id.branch, "field 'branch'"), R.id.branch, "field 'branch'", TextView.class);
        target.typeLabel = Utils.castView(Utils.findRequiredView(source, R.id.type_label, "field 'typeLabel'"), R.id.type_label, "field 'typeLabel'", TextView.class);
        target.type = Utils.castView(Utils.findRequiredView(source, R.id.type, "field 'type'"), R.id.type, "field 'type'", TextView.class);
        // schedLayout is a CardView distinct from withSchedLayout above; both are required, so the
        // layout must include both cards even when one is meant to stay hidden.
        target.schedLayout = Utils.castView(Utils.findRequiredView(source, R.id.sched_layout, "field 'schedLayout'"), R.id.sched_layout, "field 'schedLayout'", CardView.class);
        target.schedLabel = Utils.castView(Utils.findRequiredView(source, R.id.sched_label, "field 'schedLabel'"), R.id.sched_label, "field 'schedLabel'", TextView.class);
        target.scheduleText = Utils.castView(Utils.findRequiredView(source, R.id.schedule, "field 'scheduleText'"), R.id.schedule, "field 'scheduleText'", TextView.class);
        target.vatLayout = Utils.castView(Utils.findRequiredView(source, R.id.vat_layout, "field 'vatLayout'"), R.id.vat_layout, "field 'vatLayout'", LinearLayout.class);
        target.deliveryLayout = Utils.castView(Utils.findRequiredView(source, R.id.delivery_layout, "field 'deliveryLayout'"), R.id.delivery_layout, "field 'deliveryLayout'", LinearLayout.class);
        target.discountLayout = Utils.castView(Utils.findRequiredView(source, R.id.discount_layout, "field 'discountLayout'"), R.id.discount_layout, "field 'discountLayout'", LinearLayout.class);
        // The financial card, its container and the label and value inside it are bound as four
        // separate fields, so each must exist at its own id with the exact class given.
        target.financialCard = Utils.castView(Utils.findRequiredView(source, R.id.financial_card, "field 'financialCard'"), R.id.financial_card, "field 'financialCard'", MaterialCardView.class);
        target.financialContainer = Utils.castView(Utils.findRequiredView(source, R.id.financial_container, "field 'financialContainer'"), R.id.financial_container, "field 'financialContainer'", ConstraintLayout.class);
        target.financialLabel = Utils.castView(Utils.findRequiredView(source, R.id.financial_label, "field 'financialLabel'"), R.id.financial_label, "field 'financialLabel'", TextView.class);
        target.financialValue = Utils.castView(Utils.findRequiredView(source, R.id.financial, "field 'financialValue'"), R.id.financial, "field 'financialValue'", TextView.class);
        target.useLoyaltyPointsLabel = Utils.castView(Utils.findRequiredView(source, R.id.use_loyalty_points_label, "field 'useLoyaltyPointsLabel'"), R.id.use_loyalty_points_label, "field 'useLoyaltyPointsLabel'", AppCompatTextView.class);
        target.loyaltyPointsAdditionalInfo = Utils.castView(Utils.findRequiredView(source, R.id.loyalty_points_additional_info, "field 'loyaltyPointsAdditionalInfo'"), R.id.loyalty_points_additional_info, "field 'loyaltyPointsAdditionalInfo'", AppCompatTextView.class);
        target.loyaltyPointsPaymentContainer = Utils.castView(Utils.findRequiredView(source, R.id.loyalty_points_payment_container, "field 'loyaltyPointsPaymentContainer'"), R.id.loyalty_points_payment_container, "field 'loyaltyPointsPaymentContainer'", MaterialCardView.class);
        // loyaltyPointsPayment is found at R.id.loyalty_points and cast to ConstraintLayout, while
        // the card around it is the separate loyaltyPointsPaymentContainer field.
        target.loyaltyPointsPayment = Utils.castView(Utils.findRequiredView(source, R.id.loyalty_points, "field 'loyaltyPointsPayment'"), R.id.loyalty_points, "field 'loyaltyPointsPayment'", ConstraintLayout.class);
        target.pointsLayout = Utils.castView(Utils.findRequiredView(source, R.id.pointsLayout, "field 'pointsLayout'"), R.id.pointsLayout, "field 'pointsLayout'", ConstraintLayout.class);
        target.loyaltyLabel = Utils.castView(Utils.findRequiredView(source, R.id.loyalty_label, "field 'loyaltyLabel'"), R.id.loyalty_label, "field 'loyaltyLabel'", TextView.class);
        target.howMuchLabel = Utils.castView(Utils.findRequiredView(source, R.id.how_much_label, "field 'howMuchLabel'"), R.id.how_much_label, "field 'howMuchLabel'", TextView.class);
        target.availableLabel = Utils.castView(Utils.findRequiredView(source, R.id.available_label, "field 'availableLabel'"), R.id.available_label, "field 'availableLabel'", TextView.class);
        target.btnUseAll = Utils.castView(Utils.findRequiredView(source, R.id.btn_use_all, "field 'btnUseAll'"), R.id.btn_use_all, "field 'btnUseAll'", MaterialButton.class);
        // etPointsInput must be a TextInputEditText or a subclass, a narrower type than the
        // EditText required for phoneNumber and loyaltyNumber below.
        target.etPointsInput = Utils.castView(Utils.findRequiredView(source, R.id.et_points_input, "field 'etPointsInput'"), R.id.et_points_input, "field 'etPointsInput'", TextInputEditText.class);
        target.loyaltyImageSelected = Utils.castView(Utils.findRequiredView(source, R.id.loyalty_image_selected, "field 'loyaltyImageSelected'"), R.id.loyalty_image_selected, "field 'loyaltyImageSelected'", ImageView.class);
        target.redeemedPointsLayout = Utils.castView(Utils.findRequiredView(source, R.id.redeemed_points_layout, "field 'redeemedPointsLayout'"), R.id.redeemed_points_layout, "field 'redeemedPointsLayout'", LinearLayout.class);
        target.redeemedPointsBold = Utils.castView(Utils.findRequiredView(source, R.id.redeemed_points_bold, "field 'redeemedPointsBold'"), R.id.redeemed_points_bold, "field 'redeemedPointsBold'", TextView.class);
        target.redeemedPointsLabel = Utils.castView(Utils.findRequiredView(source, R.id.redeemed_points_label, "field 'redeemedPointsLabel'"), R.id.redeemed_points_label, "field 'redeemedPointsLabel'", TextView.class);
        target.redeemedPoints = Utils.castView(Utils.findRequiredView(source, R.id.redeemed_points, "field 'redeemedPoints'"), R.id.redeemed_points, "field 'redeemedPoints'", TextView.class);
        target.tableNumberLabel = Utils.castView(Utils.findRequiredView(source, R.id.table_number_label, "field 'tableNumberLabel'"), R.id.table_number_label, "field 'tableNumberLabel'", TextView.class);
        target.tableNumber = Utils.castView(Utils.findRequiredView(source, R.id.table_number, "field 'tableNumber'"), R.id.table_number, "field 'tableNumber'", TextView.class);
        target.tableNumberLayout = Utils.castView(Utils.findRequiredView(source, R.id.table_number_layout, "field 'tableNumberLayout'"), R.id.table_number_layout, "field 'tableNumberLayout'", MaterialCardView.class);
        // mukafaaPayment is found at R.id.card_mukafaa; the card_mukafaa_container id bound near
        // the end is a different view, a ConstraintLayout.
        target.mukafaaPayment = Utils.castView(Utils.findRequiredView(source, R.id.card_mukafaa, "field 'mukafaaPayment'"), R.id.card_mukafaa, "field 'mukafaaPayment'", MaterialCardView.class);
        target.cardTvMukafaaBank = Utils.castView(Utils.findRequiredView(source, R.id.card_tv_mukafaa_bank, "field 'cardTvMukafaaBank'"), R.id.card_tv_mukafaa_bank, "field 'cardTvMukafaaBank'", AppCompatTextView.class);
        target.cardTvMukafaaRewards = Utils.castView(Utils.findRequiredView(source, R.id.card_tv_mukafaa_rewards, "field 'cardTvMukafaaRewards'"), R.id.card_tv_mukafaa_rewards, "field 'cardTvMukafaaRewards'", AppCompatTextView.class);
        target.disclaimer = Utils.castView(Utils.findRequiredView(source, R.id.disclaimer, "field 'disclaimer'"), R.id.disclaimer, "field 'disclaimer'", AppCompatTextView.class);
        target.phoneNumberLbl = Utils.castView(Utils.findRequiredView(source, R.id.phone_number_label, "field 'phoneNumberLbl'"), R.id.phone_number_label, "field 'phoneNumberLbl'", AppCompatTextView.class);
        // phoneNumber and loyaltyNumber accept any EditText subclass, so either can be a
        // TextInputEditText in the layout without failing the cast.
        target.phoneNumber = Utils.castView(Utils.findRequiredView(source, R.id.phone_number, "field 'phoneNumber'"), R.id.phone_number, "field 'phoneNumber'", EditText.class);
        target.or = Utils.castView(Utils.findRequiredView(source, R.id.or, "field 'or'"), R.id.or, "field 'or'", AppCompatTextView.class);
        target.loyaltyNumberLbl = Utils.castView(Utils.findRequiredView(source, R.id.loyalty_number_lbl, "field 'loyaltyNumberLbl'"), R.id.loyalty_number_lbl, "field 'loyaltyNumberLbl'", AppCompatTextView.class);
        target.loyaltyNumber = Utils.castView(Utils.findRequiredView(source, R.id.loyalty_number, "field 'loyaltyNumber'"), R.id.loyalty_number, "field 'loyaltyNumber'", EditText.class);
        target.mukafaaNumbers = Utils.castView(Utils.findRequiredView(source, R.id.mukafaa_number, "field 'mukafaaNumbers'"), R.id.mukafaa_number, "field 'mukafaaNumbers'", ConstraintLayout.class);
        target.mukafaaLayout = Utils.castView(Utils.findRequiredView(source, R.id.mukafaa_layout, "field 'mukafaaLayout'"), R.id.mukafaa_layout, "field 'mukafaaLayout'", LinearLayout.class);
        target.mukafaaLabel = Utils.castView(Utils.findRequiredView(source, R.id.mukafaa_label, "field 'mukafaaLabel'"), R.id.mukafaa_label, "field 'mukafaaLabel'", TextView.class);
        target.mukafaaRemove = Utils.castView(Utils.findRequiredView(source, R.id.mukafaa_remove, "field 'mukafaaRemove'"), R.id.mukafaa_remove, "field 'mukafaaRemove'", TextView.class);
        target.mukafaaSar = Utils.castView(Utils.findRequiredView(source, R.id.mukafaa_sar, "field 'mukafaaSar'"), R.id.mukafaa_sar, "field 'mukafaaSar'", TextView.class);
        // requestOTP must be a MaterialButton; a plain Button at R.id.request_otp would make
        // castView throw.
        target.requestOTP = Utils.castView(Utils.findRequiredView(source, R.id.request_otp, "field 'requestOTP'"), R.id.request_otp, "field 'requestOTP'", MaterialButton.class);
        // The id rvServiceCharge is camelCase, unlike most ids here, so it must be written exactly
        // this way in the layout for the lookup to succeed.
        target.rvServiceCharge = Utils.castView(Utils.findRequiredView(source, R.id.rvServiceCharge, "field 'rvServiceCharge'"), R.id.rvServiceCharge, "field 'rvServiceCharge'", RecyclerView.class);
        target.imgBranch = Utils.castView(Utils.findRequiredView(source, R.id.img_branch, "field 'imgBranch'"), R.id.img_branch, "field 'imgBranch'", ImageView.class);
        // orderTypeLabel2 and branchvalue2 are separate from orderTypeLabel and branch above, each
        // found by its own id, so both pairs must exist in the layout at once.
        target.orderTypeLabel2 = Utils.castView(Utils.findRequiredView(source, R.id.order_type_label_2, "field 'orderTypeLabel2'"), R.id.order_type_label_2, "field 'orderTypeLabel2'", TextView.class);
        target.branchvalue2 = Utils.castView(Utils.findRequiredView(source, R.id.branchvalue, "field 'branchvalue2'"), R.id.branchvalue, "field 'branchvalue2'", TextView.class);
        target.branchImageContainer = Utils.castView(Utils.findRequiredView(source, R.id.branch_image_container, "field 'branchImageContainer'"), R.id.branch_image_container, "field 'branchImageContainer'", MaterialCardView.class);
        target.branchContainer = Utils.castView(Utils.findRequiredView(source, R.id.branch_container, "field 'branchContainer'"), R.id.branch_container, "field 'branchContainer'", MaterialCardView.class);
        target.orderTypeContainer = Utils.castView(Utils.findRequiredView(source, R.id.order_type_container, "field 'orderTypeContainer'"), R.id.order_type_container, "field 'orderTypeContainer'", MaterialCardView.class);
        target.cardMukafaaContainer = Utils.castView(Utils.findRequiredView(source, R.id.card_mukafaa_container, "field 'cardMukafaaContainer'"), R.id.card_mukafaa_container, "field 'cardMukafaaContainer'", ConstraintLayout.class);
        target.paymentTypeContainer = Utils.castView(Utils.findRequiredView(source, R.id.payment_type_container, "field 'paymentTypeContainer'"), R.id.payment_type_container, "field 'paymentTypeContainer'", LinearLayout.class);
        // The field lookups end here; the click binding below uses a local View because that view
        // is not kept in any field of the activity.
        View view;
        // The description reads method 'panel', so a missing panel id fails with that text rather
        // than a field name; no castView step is needed because setOnClickListener only needs a
        // plain View.
        view = Utils.findRequiredView(source, R.id.panel, "method 'panel'");
        // The listener receives this binding, the target activity and the constant 1; what a click
        // does is decided inside BlockerPanelTask. Because this is the last statement, the
        // listener is attached only when every lookup above has succeeded.
        view.setOnClickListener(new BlockerPanelTask(this,target,1));
    }

    /**
     * unbind takes no action, so the fields set in the constructor keep their views after it
     * returns.
     */
    @Override
    public void unbind() {
    }
    
}
