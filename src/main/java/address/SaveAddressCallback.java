/*
 * Handles the reply to AddressPresenterImpl.saveAddress, which sends type 0. The reply's "data"
 * becomes the order store in AppCache when it parses, and the view shows the saved address on
 * success and failure alike. Any other type saves the address on success, or shows the translated
 * save error on failure.
 */
package address;

import app.api.ErrorMessages;
import com.ixravel.solosdk.api.models.objects.Address;
import com.ixravel.solosdk.api.models.objects.Store;

import org.json.JSONException;
import org.json.JSONObject;

import app.api.ApiCallback;
import app.data.AppCache;

import logging.ErrorLogger;

public final class SaveAddressCallback implements ApiCallback {
    public final AddressPresenterImpl presenter;
    public final Address address;
    // 0: the address was sent to the server, otherwise: save the address next.
    public final int type;

    public SaveAddressCallback(AddressPresenterImpl presenter, Address address, int type) {
        this.presenter = presenter;
        this.address = address;
        this.type = type;
    }

    @Override
    public void onSuccess(Object responseData) {
        switch (type){
            case 0:
                // A reply that is not a JSONObject skips the store update; a JSONException is only
                // printed, and the address is still shown.
                if (responseData instanceof JSONObject) {
                    try {
                        JSONObject result = ((JSONObject) responseData).getJSONObject("data");
                        Store store = Store.parseStore(result);
                        AppCache.getInstance().setOrderStore(store);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                presenter.view.showSavedAddress(address);
                break;
            default:
                presenter.saveAddress(address);
                break;
        }
    }

    @Override
    public void onError(Object responseData) {
        // Every failure is logged before the type branch.
        ErrorLogger.log(responseData);
        switch (type){
            case 0:
                presenter.view.showSavedAddress(address);
                break;
            default:
                presenter.view.showError(ErrorMessages.build(AppCache.getInstance().translate("unable_to_save_address"), responseData, null));
                break;
        }
    }
}
