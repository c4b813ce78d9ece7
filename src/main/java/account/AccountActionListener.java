/*
 * Handles a click on the account screen, where the action picks what happens: 0 goes back, and any
 * other value opens the profile editor. For the editor, it shows a loading dialog, then passes the
 * presenter's cached addresses to EditProfileActivity as a JSON string under "locations".
 */
package account;

import android.content.Intent;
import android.view.View;

import com.google.gson.Gson;
import com.ixravel.account.AccountAddressesPresenter;
import com.ixravel.account.views.AccountActivity;
import com.ixravel.account.views.EditProfileActivity;

import java.util.ArrayList;

public final class AccountActionListener implements View.OnClickListener {
    public final int action;
    public final AccountActivity activity;

    public AccountActionListener(AccountActivity accountActivity, int action) {
        this.action = action;
        this.activity = accountActivity;
    }

    @Override
    public final void onClick(View view) {
        // Only action 0 goes back, so every other value, not just 1, takes the editor path.
        switch (this.action) {
            case 0:
                AccountActivity accountActivity = this.activity;
                int code = AccountActivity.DEFAULT_CODE;
                accountActivity.onBackPressed();
                return;
            default:
                AccountActivity accountActivity2 = this.activity;
                int defaultCode = AccountActivity.DEFAULT_CODE;
                // The loading dialog is shown before the editor starts, and this listener never
                // dismisses it.
                accountActivity2.showLoadingDialog();
                Intent intent = new Intent(accountActivity2, EditProfileActivity.class);
                // The cast requires the activity's presenter to be an AccountAddressesPresenter,
                // or it throws ClassCastException.
                AccountAddressesPresenter accountAddressesPresenter = (AccountAddressesPresenter) accountActivity2.presenter;
                ArrayList arrayList = accountAddressesPresenter.cachedAddresses;
                // Pass the cached addresses as JSON, or an empty string when there are none.
                intent.putExtra("locations", arrayList != null && !arrayList.isEmpty() ? new Gson().toJson(accountAddressesPresenter.cachedAddresses) : "");
                accountActivity2.startActivity(intent);
                return;
        }
    }
}
