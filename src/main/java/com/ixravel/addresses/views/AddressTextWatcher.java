/*
 * Reacts to edits in one of two text fields, chosen by the type code given at construction. For
 * type 0 it rewrites the phone field of an AddAddressDialogFragment through
 * PriceFormatter.toLatinDigits. For any other type it treats the target as an AddressesActivity: a
 * non-empty query becomes a Places autocomplete request run by PredictionSearchTask, and an empty
 * one hides the search results. Only afterTextChanged does any work.
 */
package com.ixravel.addresses.views;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.libraries.places.api.model.AutocompleteSessionToken;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest;
import com.google.android.libraries.places.api.net.PlacesClient;
import com.google.android.material.textfield.TextInputEditText;

import address.AddressPresenterImpl;
import address.AddressPresenter;
import address.AddressView;

import app.util.PriceFormatter;

import search.PredictionSearchTask;

public final class AddressTextWatcher implements TextWatcher {
    // 0: phone number field of AddAddressDialogFragment, otherwise: search field of AddressesActivity
    public final int type;
    /**
     * Held as Object and cast in afterTextChanged according to type, so a type and target that do
     * not match fail there with a ClassCastException.
     */
    public final Object target;

    public AddressTextWatcher(AddressView view, int type) {
        this.type = type;
        this.target = view;
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        Object target = this.target;
        switch (type) {
            case 0: {
                AddAddressDialogFragment fragment = (AddAddressDialogFragment) target;
                // The watcher detaches itself before setText, because setText fires
                // afterTextChanged again and would re-enter this branch on its own rewrite; it is
                // re-attached once the cursor is placed.
                fragment.phoneNumber.removeTextChangedListener(this);
                TextInputEditText phoneNumber = fragment.phoneNumber;
                phoneNumber.setText(PriceFormatter.toLatinDigits(phoneNumber.getText().toString()));
                // Uses the length of the Editable passed in, which is the text before conversion;
                // the cursor lands at the end whenever the conversion keeps the length.
                fragment.phoneNumber.setSelection(editable.length());
                fragment.phoneNumber.addTextChangedListener(this);
                return;
            }
            default: {
                AddressesActivity activity = (AddressesActivity) target;
                if (editable.length() > 0) {
                    activity.clear.setVisibility(0);
                    AddressPresenter addressPresenter = activity.presenter;
                    PlacesClient placesClient = activity.placesClient;
                    String query = editable.toString();
                    AddressPresenterImpl addressPresenterImpl = (AddressPresenterImpl) addressPresenter;
                    // A new session token is built on every non-empty change, so consecutive
                    // keystrokes never share one.
                    AutocompleteSessionToken newInstance = AutocompleteSessionToken.newInstance();
                    FindAutocompletePredictionsRequest request = FindAutocompletePredictionsRequest.builder().setSessionToken(newInstance).setQuery(query).build();
                    new PredictionSearchTask(addressPresenterImpl, placesClient, request).execute(new Void[0]);
                } else {
                    // 8 is View.GONE and 0 above is View.VISIBLE, so an empty query hides the
                    // clear button, the searched-places label and the list.
                    activity.clear.setVisibility(8);
                    activity.searchedPlacesLabel.setVisibility(8);
                    activity.searchedPlaces.setVisibility(8);
                }
                return;
            }
        }
    }
}
