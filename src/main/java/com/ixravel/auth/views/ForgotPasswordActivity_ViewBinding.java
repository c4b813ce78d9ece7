/*
 * Binds the five view fields of ForgotPasswordActivity by finding each required view under source
 * and casting it to the field's type. A missing id or wrong view type fails, and the message
 * quotes the field name.
 */
package com.ixravel.auth.views;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.internal.Utils;
import butterknife.Unbinder;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.shawarmahouse.androidapp.R;

public class ForgotPasswordActivity_ViewBinding implements Unbinder {
    /**
     * All binding happens in the constructor, so source must already hold the inflated layout.
     */
    public ForgotPasswordActivity_ViewBinding(ForgotPasswordActivity target, View source) {
        target.back = (ImageButton) Utils.castView(Utils.findRequiredView(source, R.id.back, "field 'back'"), R.id.back, "field 'back'", ImageButton.class);
        // The message id is taken from org.koin.android.R, and the email id on the next line from
        // company.tap.gosellapi.R, rather than from the app's R.
        target.message = (TextView) Utils.castView(Utils.findRequiredView(source, org.koin.android.R.id.message, "field 'message'"), org.koin.android.R.id.message, "field 'message'", TextView.class);
        target.emailError = (TextView) Utils.castView(Utils.findRequiredView(source, R.id.email_error, "field 'emailError'"), R.id.email_error, "field 'emailError'", TextView.class);
        target.email = (TextInputEditText) Utils.castView(Utils.findRequiredView(source, company.tap.gosellapi.R.id.email, "field 'email'"), company.tap.gosellapi.R.id.email, "field 'email'", TextInputEditText.class);
        target.submit = (MaterialButton) Utils.castView(Utils.findRequiredView(source, R.id.submit, "field 'submit'"), R.id.submit, "field 'submit'", MaterialButton.class);
    }

    /**
     * Nothing is released on unbind, so the target keeps its view references after this call.
     */
    @Override
    public void unbind() {
    }
}
