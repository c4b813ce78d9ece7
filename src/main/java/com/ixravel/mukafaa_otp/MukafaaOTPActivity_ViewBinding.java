/*
 * Assigns each of the activity's bound view fields from a root view. Utils.findRequiredView looks
 * up the id and Utils.castView checks the type. When a view is missing or of the wrong type,
 * ButterKnife throws an error that includes the quoted field description. Every field is therefore
 * non-null once the constructor returns, and unbind leaves all of them in place.
 */
package com.ixravel.mukafaa_otp;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.google.android.material.button.MaterialButton;
import com.shawarmahouse.androidapp.R;

public class MukafaaOTPActivity_ViewBinding implements Unbinder {
    /**
     * The lookups run in the order written, so the first missing or mistyped id in the layout
     * stops the constructor with an error naming that field.
     */
    public MukafaaOTPActivity_ViewBinding(MukafaaOTPActivity mukafaaOTPActivity, View view) {
        mukafaaOTPActivity.toolbar = (Toolbar) Utils.castView(Utils.findRequiredView(view, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
        // back must be a MaterialButton in the layout; a plain Button there would fail the cast.
        mukafaaOTPActivity.back = (MaterialButton) Utils.castView(Utils.findRequiredView(view, R.id.back, "field 'back'"), R.id.back, "field 'back'", MaterialButton.class);
        mukafaaOTPActivity.cart = (ConstraintLayout) Utils.castView(Utils.findRequiredView(view, R.id.cart, "field 'cart'"), R.id.cart, "field 'cart'", ConstraintLayout.class);
        // Title's id comes from koin's R class rather than the app's, so the layout must use that
        // id for the title view.
        mukafaaOTPActivity.title = (TextView) Utils.castView(Utils.findRequiredView(view, org.koin.android.R.id.title, "field 'title'"), org.koin.android.R.id.title, "field 'title'", TextView.class);
        mukafaaOTPActivity.otpLabel = (TextView) Utils.castView(Utils.findRequiredView(view, R.id.otp_label, "field 'otpLabel'"), R.id.otp_label, "field 'otpLabel'", TextView.class);
        mukafaaOTPActivity.otp = (EditText) Utils.castView(Utils.findRequiredView(view, R.id.otp, "field 'otp'"), R.id.otp, "field 'otp'", EditText.class);
        mukafaaOTPActivity.amountLabel = (TextView) Utils.castView(Utils.findRequiredView(view, R.id.amount_label, "field 'amountLabel'"), R.id.amount_label, "field 'amountLabel'", TextView.class);
        // Amount takes its id from the beldedor SDK's R class, so the layout must use that shared
        // id.
        mukafaaOTPActivity.amount = (EditText) Utils.castView(Utils.findRequiredView(view, com.beldedor.android.sdk.R.id.amount, "field 'amount'"), com.beldedor.android.sdk.R.id.amount, "field 'amount'", EditText.class);
        mukafaaOTPActivity.sarLabel = (TextView) Utils.castView(Utils.findRequiredView(view, R.id.sar_label, "field 'sarLabel'"), R.id.sar_label, "field 'sarLabel'", TextView.class);
        // submit is cast only to Button, so the layout may use any Button subclass for it.
        mukafaaOTPActivity.submit = (Button) Utils.castView(Utils.findRequiredView(view, R.id.submit, "field 'submit'"), R.id.submit, "field 'submit'", Button.class);
        mukafaaOTPActivity.resendContainer = (LinearLayout) Utils.castView(Utils.findRequiredView(view, R.id.resend_container, "field 'resendContainer'"), R.id.resend_container, "field 'resendContainer'", LinearLayout.class);
        mukafaaOTPActivity.resendMessage = (TextView) Utils.castView(Utils.findRequiredView(view, R.id.resend_message, "field 'resendMessage'"), R.id.resend_message, "field 'resendMessage'", TextView.class);
        mukafaaOTPActivity.resend = (TextView) Utils.castView(Utils.findRequiredView(view, R.id.resend, "field 'resend'"), R.id.resend, "field 'resend'", TextView.class);
        mukafaaOTPActivity.countContainer = (LinearLayout) Utils.castView(Utils.findRequiredView(view, R.id.count_container, "field 'countContainer'"), R.id.count_container, "field 'countContainer'", LinearLayout.class);
        mukafaaOTPActivity.countMessage = (TextView) Utils.castView(Utils.findRequiredView(view, R.id.count_message, "field 'countMessage'"), R.id.count_message, "field 'countMessage'", TextView.class);
        // count receives the seconds text that setupTranslations builds.
        mukafaaOTPActivity.count = (TextView) Utils.castView(Utils.findRequiredView(view, R.id.count, "field 'count'"), R.id.count, "field 'count'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
