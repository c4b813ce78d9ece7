/*
 * Fills the view fields of VerifyCodeDialogFragment from an inflated layout, in the form
 * ButterKnife expects. ButterKnife.bind(this, view) in the fragment's onCreateView finds this
 * class by its name and calls the (target, View) constructor. That constructor looks up each view
 * by id and assigns it to the matching field. If a view is absent or has the wrong type,
 * ButterKnife's Utils throws IllegalStateException naming the field, so the layout must contain
 * every id used here.
 */
package com.ixravel.verification.views;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import company.tap.gosellapi.R;

/**
 * Keeps no reference to the target or its views; all the work happens in the constructor.
 */
public class VerifyCodeDialogFragment_ViewBinding implements Unbinder {
    /**
     * Each line first finds the view in source. It then searches that view for the same id, which
     * returns the view itself because findViewById matches a view's own id. The result is checked
     * against the given class before the cast.
     */
    public VerifyCodeDialogFragment_ViewBinding(VerifyCodeDialogFragment target, View source) {
        // closeButton and container take their ids from the R class imported in this file, while
        // the other ids are written with their full package.
        target.close = (ImageView) Utils.findRequiredViewAsType(Utils.findRequiredView(source, R.id.closeButton, "field 'close'"), R.id.closeButton, "field 'close'", ImageView.class);
        // title and content take their ids from the org.koin.android R class.
        target.title = (TextView) Utils.findRequiredViewAsType(Utils.findRequiredView(source, org.koin.android.R.id.title, "field 'title'"), org.koin.android.R.id.title, "field 'title'", TextView.class);
        target.card = (CardView) Utils.findRequiredViewAsType(Utils.findRequiredView(source, com.shawarmahouse.androidapp.R.id.card, "field 'card'"), com.shawarmahouse.androidapp.R.id.card, "field 'card'", CardView.class);
        target.container = (ConstraintLayout) Utils.findRequiredViewAsType(Utils.findRequiredView(source, R.id.container, "field 'container'"), R.id.container, "field 'container'", ConstraintLayout.class);
        target.content = (ConstraintLayout) Utils.findRequiredViewAsType(Utils.findRequiredView(source, org.koin.android.R.id.content, "field 'content'"), org.koin.android.R.id.content, "field 'content'", ConstraintLayout.class);
        // codeError is the one message line for both the code errors and the phone errors.
        target.codeError = (TextView) Utils.findRequiredViewAsType(Utils.findRequiredView(source, com.shawarmahouse.androidapp.R.id.code_error, "field 'codeError'"), com.shawarmahouse.androidapp.R.id.code_error, "field 'codeError'", TextView.class);
        target.countMessage = (TextView) Utils.findRequiredViewAsType(Utils.findRequiredView(source, com.shawarmahouse.androidapp.R.id.count_message, "field 'countMessage'"), com.shawarmahouse.androidapp.R.id.count_message, "field 'countMessage'", TextView.class);
        // count receives the resend countdown text that setupTranslations builds.
        target.count = (TextView) Utils.findRequiredViewAsType(Utils.findRequiredView(source, com.shawarmahouse.androidapp.R.id.count, "field 'count'"), com.shawarmahouse.androidapp.R.id.count, "field 'count'", TextView.class);
        target.countContainer = (LinearLayout) Utils.findRequiredViewAsType(Utils.findRequiredView(source, com.shawarmahouse.androidapp.R.id.count_container, "field 'countContainer'"), com.shawarmahouse.androidapp.R.id.count_container, "field 'countContainer'", LinearLayout.class);
        target.resendContainer = (LinearLayout) Utils.findRequiredViewAsType(Utils.findRequiredView(source, com.shawarmahouse.androidapp.R.id.resend_container, "field 'resendContainer'"), com.shawarmahouse.androidapp.R.id.resend_container, "field 'resendContainer'", LinearLayout.class);
        target.resendMessage = (TextView) Utils.findRequiredViewAsType(Utils.findRequiredView(source, com.shawarmahouse.androidapp.R.id.resend_message, "field 'resendMessage'"), com.shawarmahouse.androidapp.R.id.resend_message, "field 'resendMessage'", TextView.class);
        target.resend = (TextView) Utils.findRequiredViewAsType(Utils.findRequiredView(source, com.shawarmahouse.androidapp.R.id.resend, "field 'resend'"), com.shawarmahouse.androidapp.R.id.resend, "field 'resend'", TextView.class);
        target.cancel = (TextView) Utils.findRequiredViewAsType(Utils.findRequiredView(source, com.shawarmahouse.androidapp.R.id.cancel, "field 'cancel'"), com.shawarmahouse.androidapp.R.id.cancel, "field 'cancel'", TextView.class);
        target.confirm = (TextView) Utils.findRequiredViewAsType(Utils.findRequiredView(source, com.shawarmahouse.androidapp.R.id.confirm, "field 'confirm'"), com.shawarmahouse.androidapp.R.id.confirm, "field 'confirm'", TextView.class);
        // otpList must be a RecyclerView, because setupViews gives it a grid layout manager and an
        // OtpAdapter.
        target.otpList = (RecyclerView) Utils.findRequiredViewAsType(Utils.findRequiredView(source, com.shawarmahouse.androidapp.R.id.otp_list, "field 'otpList'"), com.shawarmahouse.androidapp.R.id.otp_list, "field 'otpList'", RecyclerView.class);
        // spaceTwo and spaceOne are plain Views, so only their presence is checked and no type.
        target.spaceTwo = Utils.findRequiredView(source, com.shawarmahouse.androidapp.R.id.spaceTwo, "field 'spaceTwo'");
        target.spaceOne = Utils.findRequiredView(source, com.shawarmahouse.androidapp.R.id.spaceOne, "field 'spaceOne'");
        target.phoneNumberContainer = (ConstraintLayout) Utils.findRequiredViewAsType(Utils.findRequiredView(source, com.shawarmahouse.androidapp.R.id.phone_number_container, "field 'phoneNumberContainer'"), com.shawarmahouse.androidapp.R.id.phone_number_container, "field 'phoneNumberContainer'", ConstraintLayout.class);
        target.otpListLayout = (ConstraintLayout) Utils.findRequiredViewAsType(Utils.findRequiredView(source, com.shawarmahouse.androidapp.R.id.otp_list_layout, "field 'otpListLayout'"), com.shawarmahouse.androidapp.R.id.otp_list_layout, "field 'otpListLayout'", ConstraintLayout.class);
        target.label = (TextView) Utils.findRequiredViewAsType(Utils.findRequiredView(source, com.shawarmahouse.androidapp.R.id.label, "field 'label'"), com.shawarmahouse.androidapp.R.id.label, "field 'label'", TextView.class);
        target.phoneNumberPrefix = (TextView) Utils.findRequiredViewAsType(Utils.findRequiredView(source, com.shawarmahouse.androidapp.R.id.phone_number_prefix, "field 'phoneNumberPrefix'"), com.shawarmahouse.androidapp.R.id.phone_number_prefix, "field 'phoneNumberPrefix'", TextView.class);
        // phoneNumber must be an EditText, because setupViews sets input filters and an editor
        // action listener on it.
        target.phoneNumber = (EditText) Utils.findRequiredViewAsType(Utils.findRequiredView(source, com.shawarmahouse.androidapp.R.id.phone_number, "field 'phoneNumber'"), com.shawarmahouse.androidapp.R.id.phone_number, "field 'phoneNumber'", EditText.class);
        target.sendCode = (TextView) Utils.findRequiredViewAsType(Utils.findRequiredView(source, com.shawarmahouse.androidapp.R.id.send_code, "field 'sendCode'"), com.shawarmahouse.androidapp.R.id.send_code, "field 'sendCode'", TextView.class);
        target.buttonsContainer = (ConstraintLayout) Utils.findRequiredViewAsType(Utils.findRequiredView(source, com.shawarmahouse.androidapp.R.id.buttons_container, "field 'buttonsContainer'"), com.shawarmahouse.androidapp.R.id.buttons_container, "field 'buttonsContainer'", ConstraintLayout.class);
    }

    /**
     * Leaves the fragment's fields set. The constructor registers no listeners, so there is
     * nothing to remove.
     */
    @Override
    public void unbind() {
    }

}
