/*
 * Binds the seven widgets of the phone-number screen into PhoneNumberActivity's fields during
 * construction, failing with an exception that names the field when an id is absent from the view
 * or the found view has another type. The unbind method clears nothing.
 */
package com.ixravel.verification.views;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.google.android.material.button.MaterialButton;
import com.shawarmahouse.androidapp.R;

public class PhoneNumberActivity_ViewBinding implements Unbinder
{
    /**
     * title is resolved through a different R class than the other ids, so that id must still
     * belong to a view in this activity's layout.
     */
    public PhoneNumberActivity_ViewBinding(PhoneNumberActivity target, View source)
    {
        target.back = Utils.castView(
            Utils.findRequiredView(source, R.id.back, "field 'back'"),
            R.id.back, "field 'back'", ImageButton.class);
        target.title = Utils.castView(
            Utils.findRequiredView(source, org.koin.android.R.id.title, "field 'title'"),
            org.koin.android.R.id.title, "field 'title'", TextView.class);
        target.enter = Utils.castView(
            Utils.findRequiredView(source, R.id.enter, "field 'enter'"),
            R.id.enter, "field 'enter'", TextView.class);
        target.phoneNumberError = Utils.castView(
            Utils.findRequiredView(source, R.id.phone_number_error, "field 'phoneNumberError'"),
            R.id.phone_number_error, "field 'phoneNumberError'", TextView.class);
        target.send = Utils.castView(
            Utils.findRequiredView(source, R.id.send, "field 'send'"),
            R.id.send, "field 'send'", TextView.class);
        target.phoneNumber = Utils.castView(
            Utils.findRequiredView(source, R.id.phone_number, "field 'phoneNumber'"),
            R.id.phone_number, "field 'phoneNumber'", EditText.class);
        // castView checks the view against the class given, so the verify view must be a
        // MaterialButton or a subclass of it.
        target.verify = Utils.castView(
            Utils.findRequiredView(source, R.id.verify, "field 'verify'"),
            R.id.verify, "field 'verify'", MaterialButton.class);
    }

    /**
     * Empty, so the activity keeps its view references after unbinding.
     */
    @Override
    public void unbind()
    {
    }
}
