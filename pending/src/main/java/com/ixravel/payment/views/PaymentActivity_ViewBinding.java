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

import binding.ViewBinder;
import app.favorites.BlockerPanelTask;

/**
 * Binds the views of a PaymentActivity layout into the activity's fields and attaches the click
 * handler for the panel view. Each lookup is required, so the layout that is passed as the source
 * must contain every one of these ids or construction fails before the activity can use any field.
 */
public class PaymentActivity_ViewBinding implements Unbinder {
    
    
    /**
     * The source view is the root that every id is searched under. The target's fields are written
     * in place, so they hold no views until this constructor returns. If any required view is
     * missing or has the wrong type, the bindings after it are never made.
     */
    public PaymentActivity_ViewBinding(final PaymentActivity target, View source) {
        // The quoted "field '...'" text is only the description ViewBinder is handed for this
        // binding, for use when the lookup or cast fails. Keep it matching the field name when
        // renaming, or a failure will point at the wrong field.
        target.slidingPanel = ViewBinder.castView(ViewBinder.findRequiredView(R.id.sliding_panel, source, "field 'slidingPanel'"), R.id.sliding_panel, "field 'slidingPanel'", SlidingUpPanelLayout.class);
        target.back = ViewBinder.castView(ViewBinder.findRequiredView(R.id.back, source, "field 'back'"), R.id.back, "field 'back'", MaterialButton.class);
        target.cart = ViewBinder.castView(ViewBinder.findRequiredView(R.id.cart, source, "field 'cart'"), R.id.cart, "field 'cart'", ConstraintLayout.class);
        // This id comes from the org.koin.android R class, not the app's own R class, so it refers
        // to whatever view in this layout carries the merged id named title. Switching it to a
        // different R class changes which integer is looked up.
        target.title = ViewBinder.castView(ViewBinder.findRequiredView(org.koin.android.R.id.title, source, "field 'title'"), org.koin.android.R.id.title, "field 'title'", TextView.class);
        target.orderTypeLabel = ViewBinder.castView(ViewBinder.findRequiredView(R.id.order_type_label, source, "field 'orderTypeLabel'"), R.id.order_type_label, "field 'orderTypeLabel'", AppCompatTextView.class);
        target.orderTypeLocation = ViewBinder.castView(ViewBinder.findRequiredView(R.id.order_type_location, source, "field 'orderTypeLocation'"), R.id.order_type_location, "field 'orderTypeLocation'", AppCompatTextView.class);
        target.chooseMethodLabel = ViewBinder.castView(ViewBinder.findRequiredView(R.id.choose_method_label, source, "field 'chooseMethodLabel'"), R.id.choose_method_label, "field 'chooseMethodLabel'", AppCompatTextView.class);
        target.removeLayout = ViewBinder.castView(ViewBinder.findRequiredView(R.id.remove_layout, source, "field 'removeLayout'"), R.id.remove_layout, "field 'removeLayout'", ConstraintLayout.class);
        target.removeLabel = ViewBinder.castView(ViewBinder.findRequiredView(R.id.remove_label, source, "field 'removeLabel'"), R.id.remove_label, "field 'removeLabel'", AppCompatTextView.class);
        // Only this binding skips castView, because the field takes the found view as a plain View
        // with no narrowing. A layout change that alters its type does not affect this line.
        target.spacingTop = ViewBinder.findRequiredView(R.id.spacing_top, source, "field 'spacingTop'");
        target.withSchedLayout = ViewBinder.castView(ViewBinder.findRequiredView(R.id.with_sched_layout, source, "field 'withSchedLayout'"), R.id.with_sched_layout, "field 'withSchedLayout'", CardView.class);
        target.removeSched = ViewBinder.castView(ViewBinder.findRequiredView(R.id.remove_sched, source, "field 'removeSched'"), R.id.remove_sched, "field 'removeSched'", ImageView.class);
        target.schedTime = ViewBinder.castView(ViewBinder.findRequiredView(R.id.sched_time, source, "field 'schedTime'"), R.id.sched_time, "field 'schedTime'", AppCompatTextView.class);
        target.noSchedLayout = ViewBinder.castView(ViewBinder.findRequiredView(R.id.no_sched_layout, source, "field 'noSchedLayout'"), R.id.no_sched_layout, "field 'noSchedLayout'", LinearLayout.class);
        target.schedOrderLabel = ViewBinder.castView(ViewBinder.findRequiredView(R.id.sched_order_label, source, "field 'schedOrderLabel'"), R.id.sched_order_label, "field 'schedOrderLabel'", AppCompatTextView.class);
        target.placeOrder = ViewBinder.castView(ViewBinder.findRequiredView(R.id.place_order, source, "field 'placeOrder'"), R.id.place_order, "field 'placeOrder'", MaterialButton.class);
        // The field is named widget, but the view it holds is bound from the calendarView id.
        // Searching for the field name alone will not locate this binding.
        target.widget = ViewBinder.castView(ViewBinder.findRequiredView(R.id.calendarView, source, "field 'widget'"), R.id.calendarView, "field 'widget'", MaterialCalendarView.class);
        target.datePicker = ViewBinder.castView(ViewBinder.findRequiredView(R.id.date_picker, source, "field 'datePicker'"), R.id.date_picker, "field 'datePicker'", SingleDateAndTimePicker.class);
        target.slidingTitle = ViewBinder.castView(ViewBinder.findRequiredView(R.id.sliding_title, source, "field 'slidingTitle'"), R.id.sliding_title, "field 'slidingTitle'", AppCompatTextView.class);
        target.pickADayLabel = ViewBinder.castView(ViewBinder.findRequiredView(R.id.pick_a_day_label, source, "field 'pickADayLabel'"), R.id.pick_a_day_label, "field 'pickADayLabel'", AppCompatTextView.class);
        target.pickATimeLabel = ViewBinder.castView(ViewBinder.findRequiredView(R.id.pick_a_time_label, source, "field 'pickATimeLabel'"), R.id.pick_a_time_label, "field 'pickATimeLabel'", AppCompatTextView.class);
        // Both the cancel and confirm ids are read from the company.tap.gosellapi R class. The
        // layout must use ids that resolve to those values, and a change of resource class here
        // alters which views are bound.
        target.cancelButton = ViewBinder.castView(ViewBinder.findRequiredView(company.tap.gosellapi.R.id.cancel_button, source, "field 'cancelButton'"), company.tap.gosellapi.R.id.cancel_button, "field 'cancelButton'", AppCompatTextView.class);
        // The confirm button is cast to MaterialButton, while the cancel button just above is cast
        // to AppCompatTextView. The declared view types in the layout have to match each of these
        // casts separately.
        target.confirmButton = ViewBinder.castView(ViewBinder.findRequiredView(company.tap.gosellapi.R.id.confirm_button, source, "field 'confirmButton'"), company.tap.gosellapi.R.id.confirm_button, "field 'confirmButton'", MaterialButton.class);
        target.stubImage = ViewBinder.castView(ViewBinder.findRequiredView(R.id.stubImage, source, "field 'stubImage'"), R.id.stubImage, "field 'stubImage'", ImageView.class);
        target.menuItemsRecyclerView = ViewBinder.castView(ViewBinder.findRequiredView(R.id.menu_items_recycler_view, source, "field 'menuItemsRecyclerView'"), R.id.menu_items_recycler_view, "field 'menuItemsRecyclerView'", RecyclerView.class);
        target.itemsLabel = ViewBinder.castView(ViewBinder.findRequiredView(R.id.items_label, source, "field 'itemsLabel'"), R.id.items_label, "field 'itemsLabel'", TextView.class);
        target.itemsQuantityLabel = ViewBinder.castView(ViewBinder.findRequiredView(R.id.items_quantity_label, source, "field 'itemsQuantityLabel'"), R.id.items_quantity_label, "field 'itemsQuantityLabel'", TextView.class);
        target.priceLabel = ViewBinder.castView(ViewBinder.findRequiredView(R.id.price_label, source, "field 'priceLabel'"), R.id.price_label, "field 'priceLabel'", TextView.class);
        target.subtotalLabel = ViewBinder.castView(ViewBinder.findRequiredView(R.id.subtotal_label, source, "field 'subtotalLabel'"), R.id.subtotal_label, "field 'subtotalLabel'", TextView.class);
        // Several text fields drop the _text suffix from their ids. For example, subtotalText
        // reads from subtotal, discountText from discount, and deliveryText from delivery, so an
        // id rename has to follow the id and not the field name.
        target.subtotalText = ViewBinder.castView(ViewBinder.findRequiredView(R.id.subtotal, source, "field 'subtotalText'"), R.id.subtotal, "field 'subtotalText'", TextView.class);
        target.discountLabel = ViewBinder.castView(ViewBinder.findRequiredView(R.id.discount_label, source, "field 'discountLabel'"), R.id.discount_label, "field 'discountLabel'", TextView.class);
        target.discountText = ViewBinder.castView(ViewBinder.findRequiredView(R.id.discount, source, "field 'discountText'"), R.id.discount, "field 'discountText'", TextView.class);
        target.deliveryLabel = ViewBinder.castView(ViewBinder.findRequiredView(R.id.delivery_label, source, "field 'deliveryLabel'"), R.id.delivery_label, "field 'deliveryLabel'", TextView.class);
        target.deliveryText = ViewBinder.castView(ViewBinder.findRequiredView(R.id.delivery, source, "field 'deliveryText'"), R.id.delivery, "field 'deliveryText'", TextView.class);
        target.totalLabel = ViewBinder.castView(ViewBinder.findRequiredView(R.id.total_label, source, "field 'totalLabel'"), R.id.total_label, "field 'totalLabel'", TextView.class);
        target.total = ViewBinder.castView(ViewBinder.findRequiredView(R.id.total, source, "field 'total'"), R.id.total, "field 'total'", TextView.class);
        target.branchLabel = ViewBinder.castView(ViewBinder.findRequiredView(R.id.branch_label, source, "field 'branchLabel'"), R.id.branch_label, "field 'branchLabel'", TextView.class);
        target.branch = ViewBinder.castView(ViewBinder.findRequiredView(R.id.branch, source, "field 'branch'"), R.id.branch, "field 'branch'", TextView.class);
        target.typeLabel = ViewBinder.castView(ViewBinder.findRequiredView(R.id.type_label, source, "field 'typeLabel'"), R.id.type_label, "field 'typeLabel'", TextView.class);
        target.type = ViewBinder.castView(ViewBinder.findRequiredView(R.id.type, source, "field 'type'"), R.id.type, "field 'type'", TextView.class);
        target.schedLayout = ViewBinder.castView(ViewBinder.findRequiredView(R.id.sched_layout, source, "field 'schedLayout'"), R.id.sched_layout, "field 'schedLayout'", CardView.class);
        target.schedLabel = ViewBinder.castView(ViewBinder.findRequiredView(R.id.sched_label, source, "field 'schedLabel'"), R.id.sched_label, "field 'schedLabel'", TextView.class);
        target.scheduleText = ViewBinder.castView(ViewBinder.findRequiredView(R.id.schedule, source, "field 'scheduleText'"), R.id.schedule, "field 'scheduleText'", TextView.class);
        target.vatLayout = ViewBinder.castView(ViewBinder.findRequiredView(R.id.vat_layout, source, "field 'vatLayout'"), R.id.vat_layout, "field 'vatLayout'", LinearLayout.class);
        target.deliveryLayout = ViewBinder.castView(ViewBinder.findRequiredView(R.id.delivery_layout, source, "field 'deliveryLayout'"), R.id.delivery_layout, "field 'deliveryLayout'", LinearLayout.class);
        target.discountLayout = ViewBinder.castView(ViewBinder.findRequiredView(R.id.discount_layout, source, "field 'discountLayout'"), R.id.discount_layout, "field 'discountLayout'", LinearLayout.class);
        target.financialCard = ViewBinder.castView(ViewBinder.findRequiredView(R.id.financial_card, source, "field 'financialCard'"), R.id.financial_card, "field 'financialCard'", MaterialCardView.class);
        target.financialContainer = ViewBinder.castView(ViewBinder.findRequiredView(R.id.financial_container, source, "field 'financialContainer'"), R.id.financial_container, "field 'financialContainer'", ConstraintLayout.class);
        target.financialLabel = ViewBinder.castView(ViewBinder.findRequiredView(R.id.financial_label, source, "field 'financialLabel'"), R.id.financial_label, "field 'financialLabel'", TextView.class);
        // financialValue is bound from the id financial, not from an id containing value.
        target.financialValue = ViewBinder.castView(ViewBinder.findRequiredView(R.id.financial, source, "field 'financialValue'"), R.id.financial, "field 'financialValue'", TextView.class);
        target.useLoyaltyPointsLabel = ViewBinder.castView(ViewBinder.findRequiredView(R.id.use_loyalty_points_label, source, "field 'useLoyaltyPointsLabel'"), R.id.use_loyalty_points_label, "field 'useLoyaltyPointsLabel'", AppCompatTextView.class);
        target.loyaltyPointsAdditionalInfo = ViewBinder.castView(ViewBinder.findRequiredView(R.id.loyalty_points_additional_info, source, "field 'loyaltyPointsAdditionalInfo'"), R.id.loyalty_points_additional_info, "field 'loyaltyPointsAdditionalInfo'", AppCompatTextView.class);
        target.loyaltyPointsPaymentContainer = ViewBinder.castView(ViewBinder.findRequiredView(R.id.loyalty_points_payment_container, source, "field 'loyaltyPointsPaymentContainer'"), R.id.loyalty_points_payment_container, "field 'loyaltyPointsPaymentContainer'", MaterialCardView.class);
        // loyaltyPointsPayment reads the loyalty_points id. Its container,
        // loyaltyPointsPaymentContainer on the line above, is bound to a separate id.
        target.loyaltyPointsPayment = ViewBinder.castView(ViewBinder.findRequiredView(R.id.loyalty_points, source, "field 'loyaltyPointsPayment'"), R.id.loyalty_points, "field 'loyaltyPointsPayment'", ConstraintLayout.class);
        target.pointsLayout = ViewBinder.castView(ViewBinder.findRequiredView(R.id.pointsLayout, source, "field 'pointsLayout'"), R.id.pointsLayout, "field 'pointsLayout'", ConstraintLayout.class);
        target.loyaltyLabel = ViewBinder.castView(ViewBinder.findRequiredView(R.id.loyalty_label, source, "field 'loyaltyLabel'"), R.id.loyalty_label, "field 'loyaltyLabel'", TextView.class);
        target.howMuchLabel = ViewBinder.castView(ViewBinder.findRequiredView(R.id.how_much_label, source, "field 'howMuchLabel'"), R.id.how_much_label, "field 'howMuchLabel'", TextView.class);
        target.availableLabel = ViewBinder.castView(ViewBinder.findRequiredView(R.id.available_label, source, "field 'availableLabel'"), R.id.available_label, "field 'availableLabel'", TextView.class);
        target.btnUseAll = ViewBinder.castView(ViewBinder.findRequiredView(R.id.btn_use_all, source, "field 'btnUseAll'"), R.id.btn_use_all, "field 'btnUseAll'", MaterialButton.class);
        target.etPointsInput = ViewBinder.castView(ViewBinder.findRequiredView(R.id.et_points_input, source, "field 'etPointsInput'"), R.id.et_points_input, "field 'etPointsInput'", TextInputEditText.class);
        target.loyaltyImageSelected = ViewBinder.castView(ViewBinder.findRequiredView(R.id.loyalty_image_selected, source, "field 'loyaltyImageSelected'"), R.id.loyalty_image_selected, "field 'loyaltyImageSelected'", ImageView.class);
        target.redeemedPointsLayout = ViewBinder.castView(ViewBinder.findRequiredView(R.id.redeemed_points_layout, source, "field 'redeemedPointsLayout'"), R.id.redeemed_points_layout, "field 'redeemedPointsLayout'", LinearLayout.class);
        target.redeemedPointsBold = ViewBinder.castView(ViewBinder.findRequiredView(R.id.redeemed_points_bold, source, "field 'redeemedPointsBold'"), R.id.redeemed_points_bold, "field 'redeemedPointsBold'", TextView.class);
        target.redeemedPointsLabel = ViewBinder.castView(ViewBinder.findRequiredView(R.id.redeemed_points_label, source, "field 'redeemedPointsLabel'"), R.id.redeemed_points_label, "field 'redeemedPointsLabel'", TextView.class);
        target.redeemedPoints = ViewBinder.castView(ViewBinder.findRequiredView(R.id.redeemed_points, source, "field 'redeemedPoints'"), R.id.redeemed_points, "field 'redeemedPoints'", TextView.class);
        target.tableNumberLabel = ViewBinder.castView(ViewBinder.findRequiredView(R.id.table_number_label, source, "field 'tableNumberLabel'"), R.id.table_number_label, "field 'tableNumberLabel'", TextView.class);
        target.tableNumber = ViewBinder.castView(ViewBinder.findRequiredView(R.id.table_number, source, "field 'tableNumber'"), R.id.table_number, "field 'tableNumber'", TextView.class);
        target.tableNumberLayout = ViewBinder.castView(ViewBinder.findRequiredView(R.id.table_number_layout, source, "field 'tableNumberLayout'"), R.id.table_number_layout, "field 'tableNumberLayout'", MaterialCardView.class);
        // mukafaaPayment is bound from the card_mukafaa id. The id mukafaa_number further down
        // feeds the field mukafaaNumbers.
        target.mukafaaPayment = ViewBinder.castView(ViewBinder.findRequiredView(R.id.card_mukafaa, source, "field 'mukafaaPayment'"), R.id.card_mukafaa, "field 'mukafaaPayment'", MaterialCardView.class);
        target.cardTvMukafaaBank = ViewBinder.castView(ViewBinder.findRequiredView(R.id.card_tv_mukafaa_bank, source, "field 'cardTvMukafaaBank'"), R.id.card_tv_mukafaa_bank, "field 'cardTvMukafaaBank'", AppCompatTextView.class);
        target.cardTvMukafaaRewards = ViewBinder.castView(ViewBinder.findRequiredView(R.id.card_tv_mukafaa_rewards, source, "field 'cardTvMukafaaRewards'"), R.id.card_tv_mukafaa_rewards, "field 'cardTvMukafaaRewards'", AppCompatTextView.class);
        target.disclaimer = ViewBinder.castView(ViewBinder.findRequiredView(R.id.disclaimer, source, "field 'disclaimer'"), R.id.disclaimer, "field 'disclaimer'", AppCompatTextView.class);
        target.phoneNumberLbl = ViewBinder.castView(ViewBinder.findRequiredView(R.id.phone_number_label, source, "field 'phoneNumberLbl'"), R.id.phone_number_label, "field 'phoneNumberLbl'", AppCompatTextView.class);
        // phoneNumber and loyaltyNumber are cast to the platform EditText type. Unlike
        // etPointsInput, they are not cast to TextInputEditText, so the layout may use any
        // EditText subclass for these two fields.
        target.phoneNumber = ViewBinder.castView(ViewBinder.findRequiredView(R.id.phone_number, source, "field 'phoneNumber'"), R.id.phone_number, "field 'phoneNumber'", EditText.class);
        target.or = ViewBinder.castView(ViewBinder.findRequiredView(R.id.or, source, "field 'or'"), R.id.or, "field 'or'", AppCompatTextView.class);
        target.loyaltyNumberLbl = ViewBinder.castView(ViewBinder.findRequiredView(R.id.loyalty_number_lbl, source, "field 'loyaltyNumberLbl'"), R.id.loyalty_number_lbl, "field 'loyaltyNumberLbl'", AppCompatTextView.class);
        target.loyaltyNumber = ViewBinder.castView(ViewBinder.findRequiredView(R.id.loyalty_number, source, "field 'loyaltyNumber'"), R.id.loyalty_number, "field 'loyaltyNumber'", EditText.class);
        target.mukafaaNumbers = ViewBinder.castView(ViewBinder.findRequiredView(R.id.mukafaa_number, source, "field 'mukafaaNumbers'"), R.id.mukafaa_number, "field 'mukafaaNumbers'", ConstraintLayout.class);
        target.mukafaaLayout = ViewBinder.castView(ViewBinder.findRequiredView(R.id.mukafaa_layout, source, "field 'mukafaaLayout'"), R.id.mukafaa_layout, "field 'mukafaaLayout'", LinearLayout.class);
        target.mukafaaLabel = ViewBinder.castView(ViewBinder.findRequiredView(R.id.mukafaa_label, source, "field 'mukafaaLabel'"), R.id.mukafaa_label, "field 'mukafaaLabel'", TextView.class);
        target.mukafaaRemove = ViewBinder.castView(ViewBinder.findRequiredView(R.id.mukafaa_remove, source, "field 'mukafaaRemove'"), R.id.mukafaa_remove, "field 'mukafaaRemove'", TextView.class);
        target.mukafaaSar = ViewBinder.castView(ViewBinder.findRequiredView(R.id.mukafaa_sar, source, "field 'mukafaaSar'"), R.id.mukafaa_sar, "field 'mukafaaSar'", TextView.class);
        target.requestOTP = ViewBinder.castView(ViewBinder.findRequiredView(R.id.request_otp, source, "field 'requestOTP'"), R.id.request_otp, "field 'requestOTP'", MaterialButton.class);
        target.rvServiceCharge = ViewBinder.castView(ViewBinder.findRequiredView(R.id.rvServiceCharge, source, "field 'rvServiceCharge'"), R.id.rvServiceCharge, "field 'rvServiceCharge'", RecyclerView.class);
        target.imgBranch = ViewBinder.castView(ViewBinder.findRequiredView(R.id.img_branch, source, "field 'imgBranch'"), R.id.img_branch, "field 'imgBranch'", ImageView.class);
        target.orderTypeLabel2 = ViewBinder.castView(ViewBinder.findRequiredView(R.id.order_type_label_2, source, "field 'orderTypeLabel2'"), R.id.order_type_label_2, "field 'orderTypeLabel2'", TextView.class);
        // The field branchvalue2 binds the id branchvalue, while branch on an earlier line binds a
        // different id. Both end up as TextViews on the target.
        target.branchvalue2 = ViewBinder.castView(ViewBinder.findRequiredView(R.id.branchvalue, source, "field 'branchvalue2'"), R.id.branchvalue, "field 'branchvalue2'", TextView.class);
        target.branchImageContainer = ViewBinder.castView(ViewBinder.findRequiredView(R.id.branch_image_container, source, "field 'branchImageContainer'"), R.id.branch_image_container, "field 'branchImageContainer'", MaterialCardView.class);
        target.branchContainer = ViewBinder.castView(ViewBinder.findRequiredView(R.id.branch_container, source, "field 'branchContainer'"), R.id.branch_container, "field 'branchContainer'", MaterialCardView.class);
        target.orderTypeContainer = ViewBinder.castView(ViewBinder.findRequiredView(R.id.order_type_container, source, "field 'orderTypeContainer'"), R.id.order_type_container, "field 'orderTypeContainer'", MaterialCardView.class);
        target.cardMukafaaContainer = ViewBinder.castView(ViewBinder.findRequiredView(R.id.card_mukafaa_container, source, "field 'cardMukafaaContainer'"), R.id.card_mukafaa_container, "field 'cardMukafaaContainer'", ConstraintLayout.class);
        target.paymentTypeContainer = ViewBinder.castView(ViewBinder.findRequiredView(R.id.payment_type_container, source, "field 'paymentTypeContainer'"), R.id.payment_type_container, "field 'paymentTypeContainer'", LinearLayout.class);
        // Unlike the fields above, the panel view is not stored on the target. It is only looked
        // up so that a listener can be attached to it.
        View view;
        // The description says method rather than field because this lookup exists to wire a click
        // and not to fill a field. The panel id must still be present in the layout, or
        // construction fails.
        view = ViewBinder.findRequiredView(R.id.panel, source, "method 'panel'");
        // The listener is handed both this binding object and the target, along with the constant
        // 1. The same handler class can therefore be told apart by that number if it is reused for
        // other views. This runs last, so every field is already assigned when a click can first
        // arrive.
        view.setOnClickListener(new BlockerPanelTask(this,target,1));
    }

    /**
     * Unbinding does nothing here. The target's view fields and the panel's click listener stay in
     * place after this call.
     */
    @Override
    public void unbind() {
    }
    
}
