/*
 * Dialog button handler with two behaviours selected by type; the generic fields hold different
 * objects per type. For type 0 it copies the date chosen in a DatePickerDialog into the given
 * Calendar, writes it as MM/dd/yy into the edit-profile date-of-birth field and closes the dialog.
 * For any other type it closes the dialog, clears the cached coupon code, coupon name and
 * coupon-to-add, shows a loading dialog, then hands the campaign as JSON to the fragment's coupon
 * presenter and asks it to place an order.
 */
package com.ixravel.account.views;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.DatePicker;

import kotlin.jvm.internal.Intrinsics;

import app.coupon.CouponPresenterImpl;
import app.coupon.PromotionsView;

import app.data.AppCache;

import com.google.gson.Gson;
import com.ixravel.base.BaseActivity;
import com.ixravel.digitalcoupons.views.DigitalCouponFragment;
import com.ixravel.solosdk.api.models.objects.Campaign;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Dialog button handler. type 0 expects an EditProfileActivity, a DatePickerDialog and a Calendar;
 * any other type expects a DigitalCouponFragment as listener and a Campaign as data.
 */
public final class DialogClickListener implements DialogInterface.OnClickListener {

    public final int type;

    /**
     * Cast to EditProfileActivity for type 0; the coupon branch uses it only to show the loading
     * dialog.
     */
    public final BaseActivity activity;

    /**
     * Holds the DatePickerDialog for type 0 and the DigitalCouponFragment otherwise; both fit this
     * interface type, which lets one field serve both cases.
     */
    public final View.OnCreateContextMenuListener listener;

    /**
     * A Calendar for type 0, a Campaign otherwise.
     */
    public final Object data;

    public DialogClickListener(BaseActivity baseActivity, View.OnCreateContextMenuListener listener, Object data, int type) {
        this.type = type;
        this.activity = baseActivity;
        this.listener = listener;
        this.data = data;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        int type = this.type;
        Object data = this.data;
        View.OnCreateContextMenuListener listener = this.listener;
        BaseActivity baseActivity = this.activity;
        switch (type) {
            case 0:
                EditProfileActivity editProfileActivity = (EditProfileActivity) baseActivity;
                DatePickerDialog datePickerDialog = (DatePickerDialog) listener;
                Calendar calendar = (Calendar) data;
                int defaultPosition = EditProfileActivity.DEFAULT_POSITION;
                editProfileActivity.getClass();
                DatePicker datePicker = datePickerDialog.getDatePicker();
                // Calendar fields 1, 2 and 5 take the picker's year, month and day. Both the
                // picker and Calendar count months from zero, so no offset is applied.
                calendar.set(1, datePicker.getYear());
                calendar.set(2, datePicker.getMonth());
                calendar.set(5, datePicker.getDayOfMonth());
                // Uses a two-digit year in the default locale, e.g. 7 March 1990 becomes
                // "03/07/90"; ProfileActionClickListener parses this same pattern back.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM/dd/yy", Locale.getDefault());
                editProfileActivity.dateOfBirth.setTextColor(-16777216);
                editProfileActivity.dateOfBirth.setText(simpleDateFormat.format(calendar.getTime()));
                dialogInterface.dismiss();
                return;
            default:
                DigitalCouponFragment digitalCouponsFragment = (DigitalCouponFragment) listener;
                Campaign campaign = (Campaign) data;
                // Throws NullPointerException if either value is null, before any cached coupon
                // state is cleared.
                Intrinsics.checkNotNullParameter(digitalCouponsFragment, "this$0");
                Intrinsics.checkNotNullParameter(campaign, "$campaign");
                dialogInterface.dismiss();
                // Clearing the cached coupon values before loading means values from an earlier
                // coupon don't carry into this order.
                AppCache.getInstance().setCouponCode(null);
                AppCache.getInstance().setCouponName(null);
                AppCache.getInstance().setCouponToAdd(null);
                baseActivity.showLoadingDialog();
                PromotionsView promotionsView = digitalCouponsFragment.digitalCouponsPresenter;
                // The presenter field is read again before placeOrder, and each read throws
                // UninitializedPropertyAccessException naming the field if it is null. loadCoupon
                // must run before placeOrder.
                if (promotionsView != null) {
                    ((CouponPresenterImpl) promotionsView).loadCoupon(new Gson().toJson(campaign));
                    PromotionsView promotionsView2 = digitalCouponsFragment.digitalCouponsPresenter;
                    if (promotionsView2 != null) {
                        ((CouponPresenterImpl) promotionsView2).placeOrder();
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("digitalCouponsPresenter");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("digitalCouponsPresenter");
                    throw null;
                }
        }
    }
}
