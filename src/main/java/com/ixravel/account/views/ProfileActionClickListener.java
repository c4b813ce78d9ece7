/*
 * Handles the edit-profile screen's two actions, chosen by type. Type 0 reads the form, checks
 * every field, and shows one message per field through the presenter's view. Only when all checks
 * pass does it enqueue a request: a plain profile update (handler code 4) when the new-password
 * field is empty, otherwise a profile-and-password update (code 5). Any other type opens a
 * cancelable delete-account confirmation dialog whose controller wraps this listener.
 */
package com.ixravel.account.views;

import android.view.View;

import account.AccountRef;
import account.DeleteAccountDialog;

import api.CustomerApi;

import app.api2.SoloApi;

import app.api.ApiHeaders;

import app.account.callbacks.AccountResponseHandler;
import app.account.callbacks.AccountTarget;

import app.data.AppCache;
import app.data.SecurePrefs;

import app.util.PriceFormatter;

import com.ixravel.account.AccountAddressesPresenter;
import com.ixravel.solosdk.api.models.objects.Customer;
import com.ixravel.solosdk.api.models.requestbodies.UpdateCustomerBody;
import com.ixravel.solosdk.api.models.requestbodies.UpdateCustomerPasswordBody;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class ProfileActionClickListener implements View.OnClickListener {

    public final int type;

    public final EditProfileActivity activity;

    public ProfileActionClickListener(EditProfileActivity editProfileActivity, int type) {
        this.type = type;
        this.activity = editProfileActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int type = this.type;
        EditProfileActivity editProfileActivity = this.activity;
        switch (type) {
            case 0:
                // The loading dialog is shown before validation starts.
                editProfileActivity.showLoadingDialog();
                AccountTarget accountTarget = editProfileActivity.presenter;
                String firstName = editProfileActivity.firstName.getText().toString().trim();
                String lastName = editProfileActivity.lastName.getText().toString().trim();
                String dateOfBirth = editProfileActivity.dateOfBirth.getText().toString();
                String gender = (String) editProfileActivity.genderSpinner.getSelectedItem();
                // Trimming comes first and then every plus sign is removed, e.g. " +15551234 "
                // becomes "15551234", before digit conversion and the validity check.
                String phoneNumber = PriceFormatter.toLatinDigits(editProfileActivity.phoneNumber.getText().toString().trim().replace("+", ""));
                // The email sent is the stored customer's email, not the text in the email field.
                String email = SecurePrefs.getInstance().getCustomer().getAttributes().getEmail();
                String newPassword = editProfileActivity.newPassword.getText().toString().trim();
                // Confirm password must match the new password before any update is sent.
                String confirmPassword = editProfileActivity.confirmPassword.getText().toString();
                AccountAddressesPresenter accountAddressesPresenter = (AccountAddressesPresenter) accountTarget;
                // valid starts from the first-name check, and each later failure clears it. Every
                // field is still checked so each gets its own message, and an empty string clears
                // an old one.
                boolean valid = !firstName.isEmpty();
                if (firstName.isEmpty()) {
                    accountAddressesPresenter.view.showHint(AppCache.getInstance().translate("first_name_empty"));
                    valid = false;
                } else if (!PriceFormatter.isValidName(firstName)) {
                    accountAddressesPresenter.view.showHint(AppCache.getInstance().translateOrDefault("name_validation", "Name fields should not accept numbers and special character."));
                    valid = false;
                } else {
                    accountAddressesPresenter.view.showHint("");
                }
                if (lastName.isEmpty()) {
                    accountAddressesPresenter.view.showInfoMessage(AppCache.getInstance().translate("last_name_empty"));
                    valid = false;
                } else if (!PriceFormatter.isValidName(lastName)) {
                    accountAddressesPresenter.view.showInfoMessage(AppCache.getInstance().translateOrDefault("name_validation", "Name fields should not accept numbers and special character."));
                    valid = false;
                } else {
                    accountAddressesPresenter.view.showInfoMessage("");
                }
                // Both sides are trimmed before comparing, so two blank fields match and lead to
                // the plain-update request below.
                if (!newPassword.equals(confirmPassword.trim())) {
                    accountAddressesPresenter.view.showWarning(AppCache.getInstance().translate("passwords_do_not_match"));
                    valid = false;
                } else {
                    accountAddressesPresenter.view.showWarning("");
                }
                // An empty date of birth, or one that fails to parse, is sent as an empty string.
                // A parse failure only prints a stack trace and does not make the form invalid.
                String formattedDateOfBirth = "";
                if (!dateOfBirth.isEmpty()) {
                    try {
                        // Reads the MM/dd/yy text and rewrites it as yyyy-MM-dd, e.g. "03/07/90"
                        // becomes "1990-03-07". SimpleDateFormat places the two-digit year in a
                        // century window around the current date.
                        Date date = new SimpleDateFormat("MM/dd/yy", Locale.getDefault()).parse(dateOfBirth);
                        if (date != null) {
                            formattedDateOfBirth = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(date);
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
                // A phone number that is empty or fails isValidPhone blocks the update and shows
                // the matching translated message.
                if (phoneNumber.isEmpty()) {
                    accountAddressesPresenter.view.showToast(AppCache.getInstance().translate("phone_number_required"));
                    valid = false;
                } else if (!PriceFormatter.isValidPhone(phoneNumber)) {
                    accountAddressesPresenter.view.showToast(AppCache.getInstance().translate("phone_number_invalid"));
                    valid = false;
                } else {
                    accountAddressesPresenter.view.showToast("");
                }
                // Email checks run only when the cached concept key equals this value, ignoring
                // case. For any other key the email is sent without being checked here.
                if (AppCache.getInstance().getConceptKey().equalsIgnoreCase("CQcFAwgLDA0")) {
                    if (email.isEmpty()) {
                        accountAddressesPresenter.view.showSubtitle(AppCache.getInstance().translate("email_required"));
                        valid = false;
                    } else if (!PriceFormatter.isValidEmail(email)) {
                        accountAddressesPresenter.view.showSubtitle(AppCache.getInstance().translate("email_invalid"));
                        valid = false;
                    } else {
                        accountAddressesPresenter.view.showSubtitle("");
                    }
                }
                if (valid) {
                    Customer customer = SecurePrefs.getInstance().getCustomer();
                    // The new-password field decides the request: empty sends name, date of birth,
                    // gender, email and phone with handler code 4.
                    if (newPassword.isEmpty()) {
                        UpdateCustomerBody updateCustomerBody = new UpdateCustomerBody(firstName, lastName, formattedDateOfBirth, gender, email, phoneNumber);
                        SoloApi soloApi = SoloApi.createProductApi();
                        String id = customer.getId();
                        AccountResponseHandler handler = new AccountResponseHandler(accountAddressesPresenter, 4);
                        soloApi.enqueue(((CustomerApi) soloApi.service).updateCustomer(ApiHeaders.instance.getJsonHeaders(), id, updateCustomerBody), handler);
                        return;
                    }
                    // The password request carries names, email, phone and the new password, but
                    // no date of birth or gender.
                    UpdateCustomerPasswordBody updateCustomerPasswordBody = new UpdateCustomerPasswordBody(firstName, lastName, email, phoneNumber, newPassword);
                    SoloApi soloApi2 = SoloApi.createProductApi();
                    String id2 = customer.getId();
                    AccountResponseHandler handler2 = new AccountResponseHandler(accountAddressesPresenter, 5);
                    soloApi2.enqueue(((CustomerApi) soloApi2.service).changeCustomerPassword(ApiHeaders.instance.getJsonHeaders(), id2, updateCustomerPasswordBody), handler2);
                    return;
                }
                return;
            default:
                // The dialog's controller wraps this listener; the dialog can be dismissed by back
                // or an outside touch, and the class's toString text is used as its fragment tag.
                AccountRef accountRef = new AccountRef(this);
                DeleteAccountDialog deleteAccountDialog = new DeleteAccountDialog();
                deleteAccountDialog.controller = accountRef;
                deleteAccountDialog.setCancelable(true);
                deleteAccountDialog.show(editProfileActivity.getSupportFragmentManager(), DeleteAccountDialog.class.toString());
                return;
        }
    }
}
