/*
 * Binds CodeActivity's view fields. The constructor looks up each of the twelve ids in the source
 * view and casts the result to that field's type.
 */
package com.ixravel.verification.views;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.google.android.material.button.MaterialButton;
import com.mukesh.OtpView;
import com.shawarmahouse.androidapp.R;

import butterknife.internal.Utils;

public class CodeActivity_ViewBinding implements Unbinder {
    /**
     * ButterKnife's findRequiredView throws when an id is missing, and castView throws when the
     * view has another type; the description string names the field in that error. The layout must
     * therefore hold all twelve views, with these types, before this runs.
     */
    public CodeActivity_ViewBinding(CodeActivity target, View source) {
        target.back = (ImageButton) Utils.castView(Utils.findRequiredView(source, R.id.back, "field 'back'"), R.id.back, "field 'back'", ImageButton.class);
        // The title field is looked up with the id from org.koin.android.R rather than this app's
        // R, so the layout's title view has to carry that id.
        target.title = (TextView) Utils.castView(Utils.findRequiredView(source, org.koin.android.R.id.title, "field 'title'"), org.koin.android.R.id.title, "field 'title'", TextView.class);
        target.enter = (TextView) Utils.castView(Utils.findRequiredView(source, R.id.enter, "field 'enter'"), R.id.enter, "field 'enter'", TextView.class);
        target.sent = (TextView) Utils.castView(Utils.findRequiredView(source, R.id.sent, "field 'sent'"), R.id.sent, "field 'sent'", TextView.class);
        target.phoneNumber = (TextView) Utils.castView(Utils.findRequiredView(source, R.id.phone_number, "field 'phoneNumber'"), R.id.phone_number, "field 'phoneNumber'", TextView.class);
        target.countMessage = (TextView) Utils.castView(Utils.findRequiredView(source, R.id.count_message, "field 'countMessage'"), R.id.count_message, "field 'countMessage'", TextView.class);
        target.count = (TextView) Utils.castView(Utils.findRequiredView(source, R.id.count, "field 'count'"), R.id.count, "field 'count'", TextView.class);
        target.resendMessage = (TextView) Utils.castView(Utils.findRequiredView(source, R.id.resend_message, "field 'resendMessage'"), R.id.resend_message, "field 'resendMessage'", TextView.class);
        target.resend = (TextView) Utils.castView(Utils.findRequiredView(source, R.id.resend, "field 'resend'"), R.id.resend, "field 'resend'", TextView.class);
        target.code = (OtpView) Utils.castView(Utils.findRequiredView(source, R.id.code, "field 'code'"), R.id.code, "field 'code'", OtpView.class);
        target.countContainer = (LinearLayout) Utils.castView(Utils.findRequiredView(source, R.id.count_container, "field 'countContainer'"), R.id.count_container, "field 'countContainer'", LinearLayout.class);
        target.verify = (MaterialButton) Utils.castView(Utils.findRequiredView(source, R.id.verify, "field 'verify'"), R.id.verify, "field 'verify'", MaterialButton.class);
    }

    /**
     * Nothing is released on unbind, so the target keeps its view references after this call.
     */
    @Override
    public void unbind() {
    }
}
