/*
 * Dispatches the sign-up screen's buttons by type. 0 registers with name, phone, country index,
 * email and password. 1 goes back. 2 opens the guest screen with the order and favourite extras. 3
 * and 4 run Facebook and Google login the same way the sign-in screen does. Any other value opens
 * AuthActivity with a custom transition.
 */
package com.ixravel.auth.views;

import android.content.Intent;
import android.view.View;

import com.shawarmahouse.androidapp.R;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import app.util.PriceFormatter;
import kotlin.jvm.internal.Intrinsics;
import com.facebook.internal.Validate;
import com.facebook.login.LoginManager;
import app.auth2.LoginPresenter;
import com.facebook.FacebookSdk;

public final class SignUpClickListener implements View.OnClickListener {
    public final int type;
    public final SignUpActivity activity;

    public SignUpClickListener(SignUpActivity signUpActivity, int n) {
        this.type = n;
        this.activity = signUpActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                this.activity.showLoadingDialog();
                LoginPresenter loginPresenter = this.activity.presenter;
                String string = this.activity.firstName.getText().toString().trim();
                // No dial code is prepended here; only the typed field goes through
                // toWesternDigits. The email below is sent untrimmed.
                String string2 = PriceFormatter.toWesternDigits(this.activity.phoneNumber.getText().toString().trim());
                String string3 = this.activity.email.getText().toString();
                String string4 = this.activity.password.getText().toString().trim();
                loginPresenter.submitRegistration(string, string2, this.activity.selectedCountryIndex, string3, string4);
                return;
            }
            case 1: {
                this.activity.onBackPressed();
                return;
            }
            case 2: {
                Intent intent = new Intent(this.activity, GuestActivity.class);
                intent.putExtra("order_history", this.activity.orderHistory);
                intent.putExtra("cart", this.activity.cart);
                intent.putExtra("order_type", this.activity.orderType);
                intent.putExtra("favorite_home", this.activity.favoriteHome);
                intent.putExtra("favorite_menu_item", this.activity.favoriteMenuItem);
                this.activity.startActivity(intent);
                return;
            }
            case 3: {
                // Facebook login follows the same order as on the sign-in screen: log out, set the
                // validated app id, then request profile and email access.
                LoginManager.getInstance().logOut();
                this.activity.showLoadingDialog();
                String applicationId = this.activity.getString(R.string.facebook_app_id);
                // Reading the field initialises the SDK class.
                java.util.Set loggingBehaviors = FacebookSdk.getLoggingBehaviors();
                Intrinsics.checkNotNullParameter(applicationId, "applicationId");
                Validate.notEmpty(applicationId, "applicationId");
                FacebookSdk.setApplicationId(applicationId);
                List permissions = Arrays.asList(new String[]{"public_profile", "email"});
                LoginManager.getInstance().logInWithReadPermissions(this.activity, (List) permissions);
                return;
            }
            case 4: {
                // Request code 1 must match the activity's result handling.
                this.activity.googleSignInClient.signOut();
                this.activity.showLoadingDialog();
                this.activity.startActivityForResult(this.activity.googleSignInClient.getSignInIntent(), 1);
                return;
            }
            default: {
                this.activity.startActivity(new Intent(this.activity, AuthActivity.class));
                // overridePendingTransition must follow startActivity so that its enter and exit
                // animations apply to this launch.
                this.activity.overridePendingTransition(com.bumptech.glide.c_2.l(), com.bumptech.glide.c_2.m());
                return;
            }
        }
    }
}
