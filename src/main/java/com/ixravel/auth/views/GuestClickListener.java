/*
 * Handles the guest screen's buttons by type. Type 0 shows the loading dialog and sends the prefix
 * index, trimmed first name and full phone number to the presenter. Type 1 goes back. Any other
 * value signs out of the Google client and launches its sign-in intent through the activity's
 * launcher.
 */
package com.ixravel.auth.views;

import android.content.Intent;
import android.view.View;

import app.util.PriceFormatter;
import app.auth2.LoginPresenter;

public final class GuestClickListener implements View.OnClickListener {
    public final int type;
    public final GuestActivity activity;

    public GuestClickListener(GuestActivity guestActivity, int n) {
        this.type = n;
        this.activity = guestActivity;
    }

    @Override
    public final void onClick(View view) {
        int n = this.type;
        if (n == 0) {
            this.activity.showLoadingDialog();
            LoginPresenter presenter = this.activity.presenter;
            String name = this.activity.firstName.getText().toString().trim();
            // Here the dial code keeps any plus sign, and the joined string goes through
            // toWesternDigits; the forgot-password flow strips the plus first.
            String number = PriceFormatter.toWesternDigits(this.activity.dialCode + this.activity.phoneNumber.getText().toString().trim());
            presenter.submitGuestDetails(this.activity.selectedPrefixIndex, name, number);
        } else {
            if (n != 1) {
                // Signing out first clears the client's cached account before a new sign-in intent
                // is requested.
                this.activity.googleSignInClient.signOut();
                this.activity.showLoadingDialog();
                Intent intent = this.activity.googleSignInClient.getSignInIntent();
                this.activity.phoneHintLauncher.launch(intent);
                return;
            }
            this.activity.onBackPressed();
        }
    }
}
