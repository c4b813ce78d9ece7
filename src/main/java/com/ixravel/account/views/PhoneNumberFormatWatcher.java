/*
 * Keeps the profile phone field in Latin digits: after every edit it converts the field's whole
 * text with PriceFormatter.toLatinDigits, writes it back and puts the cursor at the end.
 */
package com.ixravel.account.views;

import android.text.Editable;
import android.text.TextWatcher;

import app.util.PriceFormatter;

public final class PhoneNumberFormatWatcher implements TextWatcher {
    public final EditProfileActivity activity ;

    public PhoneNumberFormatWatcher( EditProfileActivity activity ) {
        this.activity = activity ;
    }

    @Override
    public void beforeTextChanged( CharSequence charSequence , int start , int count , int after ) {

    }

    @Override
    public void onTextChanged( CharSequence charSequence , int start , int before , int count ) {

    }

    @Override
    public void afterTextChanged( Editable editable ) {
        // Detach while reformatting so setText does not re-trigger this watcher
        activity.phoneNumber.removeTextChangedListener( this );
        activity.phoneNumber.setText(
                PriceFormatter.toLatinDigits( activity.phoneNumber.getText().toString() )
        );
        // The length comes from the Editable handed to this callback, which holds the text as
        // typed, before conversion.
        activity.phoneNumber.setSelection( editable.length() );
        activity.phoneNumber.addTextChangedListener( this );
    }
}
