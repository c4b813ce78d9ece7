/*
 * Assigns the activity's fourteen view fields from the inflated layout; ButterKnife.bind in
 * GuestActivity's onCreate finds this class by its name and calls the constructor with the
 * activity's decor view. Each lookup fails fast: findRequiredView throws if the id is missing and
 * castView throws if the view has the wrong type, with the quoted field description in the
 * message.
 */
package com.ixravel.auth.views;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;

import com.shawarmahouse.androidapp.R;

import butterknife.internal.Utils;

public class GuestActivity_ViewBinding implements Unbinder {
    /**
     * Runs after setContentView, so every id must already be present in activity_guest; no lookup
     * depends on another, so their order does not matter.
     */
    public GuestActivity_ViewBinding(final GuestActivity guestActivity, View view) {
        guestActivity.back = (Button) Utils.castView(Utils.findRequiredView(view, R.id.back, "field 'back'"), R.id.back, "field 'back'", Button.class);
        guestActivity.guest = (Button) Utils.castView(Utils.findRequiredView(view, R.id.guest, "field 'guest'"), R.id.guest, "field 'guest'", Button.class);
        guestActivity.google = (Button) Utils.castView(Utils.findRequiredView(view, R.id.google, "field 'google'"), R.id.google, "field 'google'", Button.class);
        guestActivity.title = (TextView) Utils.castView(Utils.findRequiredView(view, R.id.tvTitle, "field 'title'"), R.id.tvTitle, "field 'title'", TextView.class);
        guestActivity.firstNameLabel = (TextView) Utils.castView(Utils.findRequiredView(view, R.id.first_name_label, "field 'firstNameLabel'"), R.id.first_name_label, "field 'firstNameLabel'", TextView.class);
        guestActivity.firstNameError = (TextView) Utils.castView(Utils.findRequiredView(view, R.id.first_name_error, "field 'firstNameError'"), R.id.first_name_error, "field 'firstNameError'", TextView.class);
        guestActivity.phoneNumberLabel = (TextView) Utils.castView(Utils.findRequiredView(view, R.id.phone_number_label, "field 'phoneNumberLabel'"), R.id.phone_number_label, "field 'phoneNumberLabel'", TextView.class);
        guestActivity.phoneNumberPrefix = (Spinner) Utils.castView(Utils.findRequiredView(view, R.id.phone_number_prefix, "field 'phoneNumberPrefix'"), R.id.phone_number_prefix, "field 'phoneNumberPrefix'", Spinner.class);
        guestActivity.phoneNumberError = (TextView) Utils.castView(Utils.findRequiredView(view, R.id.phone_number_error, "field 'phoneNumberError'"), R.id.phone_number_error, "field 'phoneNumberError'", TextView.class);
        guestActivity.or = (TextView) Utils.castView(Utils.findRequiredView(view, R.id.or, "field 'or'"), R.id.or, "field 'or'", TextView.class);
        guestActivity.firstNameContainer = (CardView) Utils.castView(Utils.findRequiredView(view, R.id.first_name_container, "field 'firstNameContainer'"), R.id.first_name_container, "field 'firstNameContainer'", CardView.class);
        guestActivity.phoneNumberContainer = (CardView) Utils.castView(Utils.findRequiredView(view, R.id.phone_number_container, "field 'phoneNumberContainer'"), R.id.phone_number_container, "field 'phoneNumberContainer'", CardView.class);
        guestActivity.firstName = (EditText) Utils.castView(Utils.findRequiredView(view, R.id.first_name, "field 'firstName'"), R.id.first_name, "field 'firstName'", EditText.class);
        guestActivity.phoneNumber = (EditText) Utils.castView(Utils.findRequiredView(view, R.id.phone_number, "field 'phoneNumber'"), R.id.phone_number, "field 'phoneNumber'", EditText.class);
    }

    @Override
    public void unbind() {
    }
}
