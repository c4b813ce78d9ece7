package com.ixravel.mukafaa_otp;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.ViewBinder;

import butterknife.Unbinder;

import com.google.android.material.button.MaterialButton;
import com.shawarmahouse.androidapp.R;

public class MukafaaOTPActivity_ViewBinding implements Unbinder {
    public MukafaaOTPActivity_ViewBinding(MukafaaOTPActivity mukafaaOTPActivity, View view) {
        mukafaaOTPActivity.toolbar = (Toolbar) ViewBinder.castView(ViewBinder.findRequiredView(R.id.toolbar, view, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
        mukafaaOTPActivity.back = (MaterialButton) ViewBinder.castView(ViewBinder.findRequiredView(R.id.back, view, "field 'back'"), R.id.back, "field 'back'", MaterialButton.class);
        mukafaaOTPActivity.cart = (ConstraintLayout) ViewBinder.castView(ViewBinder.findRequiredView(R.id.cart, view, "field 'cart'"), R.id.cart, "field 'cart'", ConstraintLayout.class);
        // Title takes its id from the koin library's R class rather than the app's own.
        mukafaaOTPActivity.title = (TextView) ViewBinder.castView(ViewBinder.findRequiredView(org.koin.android.R.id.title, view, "field 'title'"), org.koin.android.R.id.title, "field 'title'", TextView.class);
        mukafaaOTPActivity.otpLabel = (TextView) ViewBinder.castView(ViewBinder.findRequiredView(R.id.otp_label, view, "field 'otpLabel'"), R.id.otp_label, "field 'otpLabel'", TextView.class);
        mukafaaOTPActivity.otp = (EditText) ViewBinder.castView(ViewBinder.findRequiredView(R.id.otp, view, "field 'otp'"), R.id.otp, "field 'otp'", EditText.class);
        mukafaaOTPActivity.amountLabel = (TextView) ViewBinder.castView(ViewBinder.findRequiredView(R.id.amount_label, view, "field 'amountLabel'"), R.id.amount_label, "field 'amountLabel'", TextView.class);
        // Amount takes its id from the beldedor SDK's R class, so the layout must use that shared
        // id.
        mukafaaOTPActivity.amount = (EditText) ViewBinder.castView(ViewBinder.findRequiredView(com.beldedor.android.sdk.R.id.amount, view, "field 'amount'"), com.beldedor.android.sdk.R.id.amount, "field 'amount'", EditText.class);
        mukafaaOTPActivity.sarLabel = (TextView) ViewBinder.castView(ViewBinder.findRequiredView(R.id.sar_label, view, "field 'sarLabel'"), R.id.sar_label, "field 'sarLabel'", TextView.class);
        mukafaaOTPActivity.submit = (Button) ViewBinder.castView(ViewBinder.findRequiredView(R.id.submit, view, "field 'submit'"), R.id.submit, "field 'submit'", Button.class);
        mukafaaOTPActivity.resendContainer = (LinearLayout) ViewBinder.castView(ViewBinder.findRequiredView(R.id.resend_container, view, "field 'resendContainer'"), R.id.resend_container, "field 'resendContainer'", LinearLayout.class);
        mukafaaOTPActivity.resendMessage = (TextView) ViewBinder.castView(ViewBinder.findRequiredView(R.id.resend_message, view, "field 'resendMessage'"), R.id.resend_message, "field 'resendMessage'", TextView.class);
        mukafaaOTPActivity.resend = (TextView) ViewBinder.castView(ViewBinder.findRequiredView(R.id.resend, view, "field 'resend'"), R.id.resend, "field 'resend'", TextView.class);
        mukafaaOTPActivity.countContainer = (LinearLayout) ViewBinder.castView(ViewBinder.findRequiredView(R.id.count_container, view, "field 'countContainer'"), R.id.count_container, "field 'countContainer'", LinearLayout.class);
        mukafaaOTPActivity.countMessage = (TextView) ViewBinder.castView(ViewBinder.findRequiredView(R.id.count_message, view, "field 'countMessage'"), R.id.count_message, "field 'countMessage'", TextView.class);
        mukafaaOTPActivity.count = (TextView) ViewBinder.castView(ViewBinder.findRequiredView(R.id.count, view, "field 'count'"), R.id.count, "field 'count'", TextView.class);
    }
}
