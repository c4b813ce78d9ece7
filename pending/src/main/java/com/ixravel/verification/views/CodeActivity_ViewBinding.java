package com.ixravel.verification.views;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.google.android.material.button.MaterialButton;
import com.mukesh.OtpView;
import com.shawarmahouse.androidapp.R;

import binding.ViewFinder;

/**
 * Binds each annotated field of CodeActivity to its view in the layout by id, checking the type of
 * each view.
 */
public class CodeActivity_ViewBinding implements Unbinder {
    public CodeActivity_ViewBinding(CodeActivity target, View source) {
        target.back = (ImageButton) ViewFinder.castView(ViewFinder.findView(R.id_2.back, source, "field 'back'"), R.id_2.back, "field 'back'", ImageButton.class);
        // The title id comes from the org.koin R class, not the app's R class as the other fields
        // use.
        target.title = (TextView) ViewFinder.castView(ViewFinder.findView(org.koin.android.R.id_2.title, source, "field 'title'"), org.koin.android.R.id_2.title, "field 'title'", TextView.class);
        target.enter = (TextView) ViewFinder.castView(ViewFinder.findView(R.id_2.enter, source, "field 'enter'"), R.id_2.enter, "field 'enter'", TextView.class);
        target.sent = (TextView) ViewFinder.castView(ViewFinder.findView(R.id_2.sent, source, "field 'sent'"), R.id_2.sent, "field 'sent'", TextView.class);
        target.phoneNumber = (TextView) ViewFinder.castView(ViewFinder.findView(R.id_2.phone_number, source, "field 'phoneNumber'"), R.id_2.phone_number, "field 'phoneNumber'", TextView.class);
        target.countMessage = (TextView) ViewFinder.castView(ViewFinder.findView(R.id_2.count_message, source, "field 'countMessage'"), R.id_2.count_message, "field 'countMessage'", TextView.class);
        target.count = (TextView) ViewFinder.castView(ViewFinder.findView(R.id_2.count, source, "field 'count'"), R.id_2.count, "field 'count'", TextView.class);
        target.resendMessage = (TextView) ViewFinder.castView(ViewFinder.findView(R.id_2.resend_message, source, "field 'resendMessage'"), R.id_2.resend_message, "field 'resendMessage'", TextView.class);
        target.resend = (TextView) ViewFinder.castView(ViewFinder.findView(R.id_2.resend, source, "field 'resend'"), R.id_2.resend, "field 'resend'", TextView.class);
        target.code = (OtpView) ViewFinder.castView(ViewFinder.findView(R.id_2.code, source, "field 'code'"), R.id_2.code, "field 'code'", OtpView.class);
        target.countContainer = (LinearLayout) ViewFinder.castView(ViewFinder.findView(R.id_2.count_container, source, "field 'countContainer'"), R.id_2.count_container, "field 'countContainer'", LinearLayout.class);
        target.verify = (MaterialButton) ViewFinder.castView(ViewFinder.findView(R.id_2.verify, source, "field 'verify'"), R.id_2.verify, "field 'verify'", MaterialButton.class);
    }
}
