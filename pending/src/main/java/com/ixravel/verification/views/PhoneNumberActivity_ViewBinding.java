package com.ixravel.verification.views;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import binding.ViewFinder;

import butterknife.Unbinder;

import com.google.android.material.button.MaterialButton;
import com.shawarmahouse.androidapp.R;

/**
 * Binds the seven required views of the phone entry screen; a missing id or wrong widget type
 * fails as soon as the binding is built.
 */
public class PhoneNumberActivity_ViewBinding implements Unbinder
{
    public PhoneNumberActivity_ViewBinding(PhoneNumberActivity target, View source)
    {
        // back is an ImageButton here, but a Button in the code dialog layout, so the two layouts
        // cannot share this cast.
        target.back = ViewFinder.castView(
            ViewFinder.findRequiredView(R.id.back, source, "field 'back'"),
            R.id.back, "field 'back'", ImageButton.class);
        target.title = ViewFinder.castView(
            ViewFinder.findRequiredView(org.koin.android.R.id.title, source, "field 'title'"),
            org.koin.android.R.id.title, "field 'title'", TextView.class);
        target.enter = ViewFinder.castView(
            ViewFinder.findRequiredView(R.id.enter, source, "field 'enter'"),
            R.id.enter, "field 'enter'", TextView.class);
        target.phoneNumberError = ViewFinder.castView(
            ViewFinder.findRequiredView(R.id.phone_number_error, source, "field 'phoneNumberError'"),
            R.id.phone_number_error, "field 'phoneNumberError'", TextView.class);
        target.send = ViewFinder.castView(
            ViewFinder.findRequiredView(R.id.send, source, "field 'send'"),
            R.id.send, "field 'send'", TextView.class);
        target.phoneNumber = ViewFinder.castView(
            ViewFinder.findRequiredView(R.id.phone_number, source, "field 'phoneNumber'"),
            R.id.phone_number, "field 'phoneNumber'", EditText.class);
        target.verify = ViewFinder.castView(
            ViewFinder.findRequiredView(R.id.verify, source, "field 'verify'"),
            R.id.verify, "field 'verify'", MaterialButton.class);
    }

    /**
     * No references are released on unbind.
     */
    @Override
    public void unbind()
    {
    }
}
