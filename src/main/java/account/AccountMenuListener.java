/*
 * Handles the account screen's menu clicks, where the action picks one of three paths: 0 logs out,
 * 1 opens the change-password screen, and any other value opens the address screen marked as
 * opened from the account. Logout does most of its clearing on the calling thread. Only ClearTask
 * runs on a new thread. The activity's fromLogOut flag is raised before it is asked to go back.
 */
package account;

import android.content.Intent;
import android.view.View;

import app.api.SessionPrefs;
import app.api2.SoloApi;
import app.account.callbacks.AccountResponseHandler;
import app.data.AppCache;
import app.data.SecurePrefs;
import app.dispatch.DelayedRunnable;

import com.ixravel.account.AccountAddressesPresenter;
import com.ixravel.account.views.AccountActivity;
import com.ixravel.account.views.ChangePasswordActivity;
import com.ixravel.order.views.AddressActivity;

import cleanup.ClearTask;

import checks.NullChecks;

import social.SocialLogin;

import analytics.Analytics;

public final class AccountMenuListener implements View.OnClickListener {
    public final int action;
    public final AccountActivity activity;

    public AccountMenuListener(AccountActivity accountActivity, int action) {
        this.action = action;
        this.activity = accountActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                // Log out: clear session, cart and stored user data, then leave the screen.
                AccountActivity accountActivity = this.activity;
                SocialLogin.getInstance().logOut();
                // Fails fast if the activity is null, before it is handed on as the context for
                // ClearTask.
                NullChecks.checkParameterNotNull(accountActivity, "context");
                // ClearTask runs on its own thread, wrapped in a DelayedRunnable with argument 24,
                // so the click handler does not wait for it.
                new Thread(new DelayedRunnable(new ClearTask(accountActivity), 24)).start();
                AccountAddressesPresenter accountAddressesPresenter = (AccountAddressesPresenter) accountActivity.presenter;
                // getClass() has no effect other than throwing NullPointerException when the
                // presenter is null.
                accountAddressesPresenter.getClass();
                String transactionId = AppCache.getInstance().getMukafaaTransactionId();
                // The cached transaction is cleared before the request is sent. The id survives in
                // the local variable, so the request still uses it. Nothing is sent when no id is
                // stored.
                if (transactionId != null && !transactionId.isEmpty()) {
                    AppCache.getInstance().clearMukafaaTransaction();
                    SoloApi.createProductApi().getAlrajhiItem(transactionId, new AccountResponseHandler(accountAddressesPresenter, 1));
                }
                AppCache.getInstance().clearCart();
                // Writing null for a SharedPreferences key removes that key once apply() commits.
                AppCache.getInstance().prefs.edit().putString("ratings_order_ids", (String) null).apply();
                SessionPrefs.getInstance().clearToken();
                Analytics.reset();
                SecurePrefs.getInstance().setCustomer(null);
                // The flag is set before onBackPressed, so it is already true while the activity
                // handles going back.
                accountActivity.fromLogOut = true;
                accountActivity.onBackPressed();
                return;
            case 1:
                AccountActivity accountActivity2 = this.activity;
                accountActivity2.startActivity(new Intent(accountActivity2, ChangePasswordActivity.class));
                accountActivity2.overridePendingTransition(com.bumptech.glide.c_2.l(), com.bumptech.glide.c_2.m());
                return;
            default:
                AccountActivity accountActivity3 = this.activity;
                Intent intent = new Intent(accountActivity3, AddressActivity.class);
                // The extra tells AddressActivity it was opened from the account screen. Action 1
                // passes no extras.
                intent.putExtra("fromAccount", true);
                accountActivity3.startActivity(intent);
                accountActivity3.overridePendingTransition(com.bumptech.glide.c_2.l(), com.bumptech.glide.c_2.m());
                return;
        }
    }
}
