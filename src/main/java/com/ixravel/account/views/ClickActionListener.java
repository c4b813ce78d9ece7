/*
 * One click listener whose action is chosen by the type code given at construction; the payload is
 * cast to whatever that branch needs. Type 0 confirms account deletion: it closes the dialog,
 * shows a loading dialog on the host screen and enqueues a delete-customer request answered by an
 * AccountResponseHandler with code 8. Type 1 only closes the dialog. Every other type validates
 * the three password fields of a ChangePasswordActivity, shows one message per field, and enqueues
 * a password update with handler code 3 only when every check passes.
 */
package com.ixravel.account.views;

import android.view.View;

import account.DeleteAccountDialog;

import api.CustomerApi;

import app.api2.SoloApi;

import com.ixravel.account.AccountAddressesPresenter;
import com.ixravel.solosdk.api.models.objects.Customer;
import com.ixravel.solosdk.api.models.requestbodies.UpdatePasswordCustomerBody;

import app.api.ApiHeaders;

import app.account.callbacks.AccountResponseHandler;
import app.account.callbacks.AccountTarget;

import app.data.AppCache;
import app.data.SecurePrefs;

public final class ClickActionListener implements View.OnClickListener {

    /**
     * Must agree with the payload's runtime type: types 0 and 1 need a DeleteAccountDialog, any
     * other value a ChangePasswordActivity, or the cast throws ClassCastException.
     */
    public final int type;

    public final Object payload;

    public ClickActionListener(Object payload, int type) {
        this.type = type;
        this.payload = payload;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int type = this.type;
        Object payload = this.payload;
        switch (type) {
            case 0:
                DeleteAccountDialog deleteAccountDialog = (DeleteAccountDialog) payload;
                deleteAccountDialog.dismiss();
                deleteAccountDialog.controller.target.activity.showLoadingDialog();
                // The presenter is reached through the dialog's controller chain and must be an
                // AccountAddressesPresenter for the cast to succeed.
                AccountAddressesPresenter accountAddressesPresenter = (AccountAddressesPresenter) deleteAccountDialog.controller.target.activity.presenter;
                accountAddressesPresenter.getClass();
                SoloApi soloApi = SoloApi.createProductApi();
                // The code 8 passed here is what the shared response handler receives alongside
                // this delete request's reply.
                AccountResponseHandler handler = new AccountResponseHandler(accountAddressesPresenter, 8);
                // Requests go through a freshly created SoloApi with the shared JSON headers; the
                // call is enqueued, so onClick returns before any reply.
                soloApi.enqueue(((CustomerApi) soloApi.service).deleteCustomer(ApiHeaders.instance.getJsonHeaders()), handler);
                return;
            case 1:
                DeleteAccountDialog deleteAccountDialog2 = (DeleteAccountDialog) payload;
                deleteAccountDialog2.dismiss();
                return;
            default:
                ChangePasswordActivity changePasswordActivity = (ChangePasswordActivity) payload;
                changePasswordActivity.showLoadingDialog();
                AccountTarget accountTarget = changePasswordActivity.presenter;
                String currentPassword = changePasswordActivity.currentPassword.getText().toString();
                String newPassword = changePasswordActivity.newPassword.getText().toString();
                String confirmPassword = changePasswordActivity.confirmNewPassword.getText().toString();
                AccountAddressesPresenter accountAddressesPresenter2 = (AccountAddressesPresenter) accountTarget;
                // valid starts from the current-password check, and each later failure clears it.
                // All three fields are still checked, so each one gets its own message, and an
                // empty string clears a message left from an earlier attempt.
                boolean valid = !currentPassword.isEmpty();
                if (currentPassword.isEmpty()) {
                    accountAddressesPresenter2.view.showWarning(AppCache.getInstance().translate("password_required"));
                    valid = false;
                } else {
                    accountAddressesPresenter2.view.showWarning("");
                }
                if (newPassword.isEmpty()) {
                    accountAddressesPresenter2.view.showLabel(AppCache.getInstance().translate("password_required"));
                    valid = false;
                } else if (newPassword.length() < 8) {
                    accountAddressesPresenter2.view.showLabel(AppCache.getInstance().translate("password_minimum"));
                    valid = false;
                } else {
                    accountAddressesPresenter2.view.showLabel("");
                }
                if (confirmPassword.isEmpty()) {
                    accountAddressesPresenter2.view.showTitle(AppCache.getInstance().translate("password_required"));
                    valid = false;
                } else if (!confirmPassword.equals(newPassword)) {
                    accountAddressesPresenter2.view.showTitle(AppCache.getInstance().translate("passwords_do_not_match"));
                    valid = false;
                } else {
                    accountAddressesPresenter2.view.showTitle("");
                }
                if (valid) {
                    // The stored customer supplies the id used in the request path, so a customer
                    // must be saved in SecurePrefs before this branch runs.
                    Customer customer = SecurePrefs.getInstance().getCustomer();
                    // The new password is the first argument and the current one the second.
                    UpdatePasswordCustomerBody updatePasswordCustomerBody = new UpdatePasswordCustomerBody(newPassword, currentPassword);
                    SoloApi soloApi2 = SoloApi.createProductApi();
                    String id = customer.getId();
                    // Code 3 marks this reply as the password update's for the shared handler.
                    AccountResponseHandler handler2 = new AccountResponseHandler(accountAddressesPresenter2, 3);
                    soloApi2.enqueue(((CustomerApi) soloApi2.service).updateCustomerPassword(ApiHeaders.instance.getJsonHeaders(), id, updatePasswordCustomerBody), handler2);
                    return;
                }
                return;
        }
    }
}
