/*
 * Dispatches the sign-in screen's buttons by type. 0 submits email and password. 1 goes back. 2
 * and 5 open the guest and sign-up screens, carrying the activity's order and favourite fields. 3
 * starts Facebook login and 4 starts Google sign-in. Any other value opens password recovery. Each
 * login path shows the activity's loading dialog before handing off; results are not handled in
 * this class.
 */
package com.ixravel.auth.views;

import android.content.Intent;
import android.view.View;

import com.shawarmahouse.androidapp.R;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import com.facebook.internal.Validate;
import com.facebook.login.LoginManager;
import com.facebook.FacebookSdk;

public final class SignInClickListener implements View.OnClickListener {
    public final int type;
    public final SignInActivity activity;

    public SignInClickListener(SignInActivity signInActivity, int n) {
        this.type = n;
        this.activity = signInActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                this.activity.showLoadingDialog();
                // Email and password are both trimmed before submission.
                this.activity.presenter.submitLogin(-1, this.activity.email.getText().toString().trim(), this.activity.password.getText().toString().trim());
                return;
            }
            case 1: {
                this.activity.onBackPressed();
                return;
            }
            case 2: {
                Intent intent = new Intent(this.activity, GuestActivity.class);
                // Forwards the activity's order history, cart, order type and favourite fields
                // under the same keys used for the sign-up screen.
                intent.putExtra("order_history", this.activity.orderHistory);
                intent.putExtra("cart", this.activity.cart);
                intent.putExtra("order_type", this.activity.orderType);
                intent.putExtra("favorite_home", this.activity.favoriteHome);
                intent.putExtra("favorite_menu_item", this.activity.favoriteMenuItem);
                this.activity.startActivity(intent);
                return;
            }
            case 3: {
                // Logging out first drops any previous Facebook session before a new login is
                // requested.
                LoginManager.getInstance().logOut();
                this.activity.showLoadingDialog();
                // The app id comes from resources and is set on FacebookSdk before login;
                // Validate.notEmpty throws on an empty id.
                String applicationId = this.activity.getString(R.string.facebook_app_id);
                // Reading the field initialises the SDK class.
                java.util.Set loggingBehaviors = FacebookSdk.getLoggingBehaviors();
                Intrinsics.checkNotNullParameter(applicationId, "applicationId");
                Validate.notEmpty(applicationId, "applicationId");
                FacebookSdk.setApplicationId(applicationId);
                // Requests read access to the public profile and email.
                List permissions = Arrays.asList(new String[]{"public_profile", "email"});
                LoginManager.getInstance().logInWithReadPermissions(this.activity, (List) permissions);
                return;
            }
            case 4: {
                // After signing out, the Google intent is started with request code 1, which the
                // activity's result handling must match.
                this.activity.googleSignInClient.signOut();
                this.activity.showLoadingDialog();
                this.activity.startActivityForResult(this.activity.googleSignInClient.getSignInIntent(), 1);
                return;
            }
            case 5: {
                Intent intent = new Intent(this.activity, SignUpActivity.class);
                intent.putExtra("order_history", this.activity.orderHistory);
                intent.putExtra("cart", this.activity.cart);
                intent.putExtra("order_type", this.activity.orderType);
                intent.putExtra("favorite_home", this.activity.favoriteHome);
                intent.putExtra("favorite_menu_item", this.activity.favoriteMenuItem);
                this.activity.startActivity(intent);
                return;
            }
            default: {
                // Unlike the guest and sign-up screens, password recovery receives no extras.
                this.activity.startActivity(new Intent(this.activity, ForgotPasswordActivity.class));
                return;
            }
        }
    }
}
