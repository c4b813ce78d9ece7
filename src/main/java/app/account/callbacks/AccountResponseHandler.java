/*
 * Routes the result of one account API call to the presenter and its view, choosing the reaction
 * by the integer type fixed at construction. Success bodies are read as JSON objects with a data
 * member and parsed with the shared Gson setup. The parsed values are then cached, stored in the
 * presenter's three address lists, or passed straight to view callbacks: customer cards go to
 * AppCache and the customer to SecurePrefs. After a successful update, types 4 and 5 call the
 * presenter's fetchAddresses, so the screen reloads its addresses instead of patching them
 * locally.
 */
package app.account.callbacks;

import app.api.ErrorMessages;
import com.google.gson.Gson;
import com.ixravel.account.AccountAddressesPresenter;
import com.ixravel.solosdk.api.models.objects.Address;
import com.ixravel.solosdk.api.models.objects.Customer;
import com.ixravel.solosdk.api.models.objects.RevelReward;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import analytics.Analytics;
import app.api.ApiCallback;
import app.data.AppCache;
import app.data.SecurePrefs;
import app.util2.GsonProvider;
import logging.ErrorLogger;

public final class AccountResponseHandler implements ApiCallback {
    /**
     * Selects the branch in both callbacks. 0 is the card list, 2 reward points, 3 profile save, 4
     * and 5 refetch addresses, 6 customer fetch and 7 the address list. 1 ignores both outcomes,
     * and any other value is treated as account deletion.
     */
    public final int type;

    public final AccountAddressesPresenter account;

    public AccountResponseHandler(AccountAddressesPresenter account, int type) {
        this.type = type;
        this.account = account;
    }

    @Override
    public final void onError(final Object error) {
        // Types 2 and 7 only log, while 3 through 6 also show a translated message built from the
        // error. Type 0 only ends the list load, without logging.
        switch (type) {
            case 0:
                account.view.onListLoaded();
                break;
            case 1:
                break;
            case 2:
                ErrorLogger.log(error);
                break;
            case 3:
                ErrorLogger.log(error);
                account.view.showError(ErrorMessages.build(AppCache.getInstance().translate("an_error_occurred"), error, null));
                break;
            case 4:
                ErrorLogger.log(error);
                account.view.showError(ErrorMessages.build(AppCache.getInstance().translate("saving_profile_error"), error, null));
                break;
            case 5:
                ErrorLogger.log(error);
                account.view.showError(ErrorMessages.build(AppCache.getInstance().translate("saving_profile_error"), error, null));
                break;
            case 6:
                ErrorLogger.log(error);
                account.view.showError(ErrorMessages.build(AppCache.getInstance().translate("saving_profile_error"), error, null));
                break;
            case 7:
                ErrorLogger.log(error);
                break;
            default:
                // Unlike the numbered cases, the default logs the error's string form rather than
                // the object itself.
                ErrorLogger.log(error.toString());
                account.view.showError(ErrorMessages.build(AppCache.getInstance().translate("an_error_occurred"), error, null));
                break;
        }
    }

    @Override
    public final void onSuccess(final Object response) {
        switch (type) {
            case 0:
                try {
                    // The body is re-read from its string form, so this branch accepts text as
                    // well as a JSONObject; types 2, 6 and 7 cast the response directly.
                    JSONObject addSuccessJson = new JSONObject(response.toString());
                    JSONArray dataArray = addSuccessJson.getJSONArray("data");

                    List customerCards = GsonProvider.createGson().fromJson(dataArray.toString(), new CustomerCardListType().getType());
                    // Cards are re-serialized with a plain Gson and cached as a JSON string, so
                    // readers of AppCache must deserialize them again.
                    AppCache.getInstance().setCustomerCards(new Gson().toJson(customerCards));
                    account.view.onListLoaded();

                } catch (JSONException e) {
                    // Ending the list load here as well as on success and on error keeps the
                    // view's loading state from hanging on a malformed body.
                    account.view.onListLoaded();
                    e.printStackTrace();
                }

                break;
            case 1:
                break;
            case 2:
                try {
                    JSONObject rewardJson = (JSONObject) response;
                    JSONObject data = rewardJson.getJSONObject("data");

                    RevelReward revelReward = GsonProvider.createGson().fromJson(data.toString(), RevelReward.class);
                    // Only the points-by-purchase attribute of the reward reaches the view; a
                    // JSONException here is printed and the view gets nothing.
                    account.view.showRewardPoints(revelReward.getAttributes().getPointsByPurchase());

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case 3:
                if (response instanceof JSONObject) {
                    // A success whose body is not a JSONObject is still treated as a failed save.
                    account.view.onProfileSaved();
                } else {
                    account.view.showError(AppCache.getInstance().translate("saving_profile_error"));
                }
                break;
            case 4:
                if (response instanceof JSONObject) {
                    // Only type 4 logs the update_account event; type 5 refetches addresses
                    // without it.
                    Analytics.logEvent("update_account");
                    account.fetchAddresses();
                } else {
                    account.view.showError(AppCache.getInstance().translate("saving_profile_error"));
                }
                break;
            case 5:
                if (response instanceof JSONObject) {
                    account.fetchAddresses();
                } else {
                    account.view.showError(AppCache.getInstance().translate("saving_profile_error"));
                }
                break;
            case 6:
                if (response instanceof JSONObject) {
                    try {
                        JSONObject customerJson = (JSONObject) response;
                        JSONObject data = customerJson.getJSONObject("data");

                        Customer customer = GsonProvider.createGson().fromJson(data.toString(), Customer.class);
                        SecurePrefs.getInstance().setCustomer(customer);
                        account.view.onCustomerFetched();
                        // Returning skips the shared error below, which runs when the body is not
                        // a JSONObject or has no data object.
                        return;
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                account.view.showError(AppCache.getInstance().translate("saving_profile_error"));
                break;
            case 7:
                try {
                    JSONObject addSuccessJson = (JSONObject) response;
                    JSONArray dataArray = addSuccessJson.getJSONArray("data");
                    // The three lists are replaced with new instances before parsing. Anything
                    // still holding the old list objects keeps the old contents, and a failure
                    // partway through leaves only the addresses read so far.
                    account.cachedAddresses = new ArrayList<>();
                    account.addresses = new ArrayList<>();
                    account.pendingAddresses = new ArrayList<>();

                    for (int i = 0; i < dataArray.length(); i++) {
                        Address address = Address.parseAddress(dataArray.getJSONObject(i));

                        String label = address.getAttributes().getLabel();
                        account.cachedAddresses.add(address);
                        // Example: labels "Home", "" and null put the first address in addresses
                        // and the other two in pendingAddresses, while all three go into
                        // cachedAddresses. The delete flow's indexes rely on this split.
                        if (label != null && !label.isEmpty())
                            account.addresses.add(address);
                        else
                            account.pendingAddresses.add(address);
                    }

                    // The view always receives the full list, labelled and pending together.
                    account.view.onAddressesUpdated(account.cachedAddresses);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            default:
                // Any type above 7 is handled as a completed account deletion.
                Analytics.logEvent("delete_account");
                account.view.onAccountDeleted();
                break;
        }
    }
}
