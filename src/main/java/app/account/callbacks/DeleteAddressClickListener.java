/*
 * Handles the delete-address dialog's buttons: mode 0 confirms, and any other mode only dismisses.
 * On confirm it shows a loading dialog on the hosting activity. It then looks the chosen address
 * up by id, first in the presenter's labelled list and then in its pending list. The delete
 * request carries an AddressResponseHandler that holds the list and index of the match, so the
 * entry is removed locally only after the server answers.
 */
package app.account.callbacks;

import app.data.SecurePrefs;
import android.content.DialogInterface;

import com.ixravel.account.AccountAddressesPresenter;
import com.ixravel.account.LocationViewHolder;
import com.ixravel.base.BaseActivity;
import com.ixravel.solosdk.api.models.objects.Address;

import java.util.Iterator;

import androidx.core.util.Pair;
import api.CustomerApi;
import app.api.ApiHeaders;
import app.api2.SoloApi;
import app.data.AppCache;

public final class DeleteAddressClickListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final Pair<Address, LocationViewHolder> holder;

    public DeleteAddressClickListener(Pair<Address, LocationViewHolder> pair, int mode) {
        this.mode = mode;
        this.holder = pair;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (mode) {
            case 0:
                dialog.dismiss();
                Pair<Address, LocationViewHolder> pair = this.holder;
                // The view holder's item view must belong to a BaseActivity for this cast to
                // succeed.
                BaseActivity baseActivity = (BaseActivity) pair.second.itemView.getContext();
                baseActivity.showLoadingDialog();

                AccountTarget presenter = pair.second.presenter;
                Address address = pair.first;
                AccountAddressesPresenter accountPresenter = (AccountAddressesPresenter) presenter;
                boolean replaceList = false;
                int position = -1;
                Address addressToBeDeleted = null;

                Iterator<Address> iterator = accountPresenter.addresses.iterator();

                while (iterator.hasNext()) {
                    Address addr = iterator.next();
                    // Ids are compared ignoring case, and the first match wins.
                    if (addr.getId().equalsIgnoreCase(address.getId())) {
                        addressToBeDeleted = addr;
                        position = accountPresenter.addresses.indexOf(addr);
                        replaceList = true;
                        break;
                    }
                }

                // The pending list is searched only when the labelled list had no match.
                // replaceList then stays false, so the handler removes from pendingAddresses.
                // Example: with addresses [A, B] and pendingAddresses [C], deleting C gives
                // position 0.
                if (addressToBeDeleted == null) {

                    iterator = accountPresenter.pendingAddresses.iterator();

                    while (iterator.hasNext()) {
                        Address addr = iterator.next();
                        if (addr.getId().equalsIgnoreCase(address.getId())) {
                            addressToBeDeleted = addr;
                            position = accountPresenter.pendingAddresses.indexOf(addr);
                            break;
                        }
                    }
                }
                if (addressToBeDeleted != null) {
                    SoloApi api = SoloApi.createProductApi();
                    // The customer's id from SecurePrefs is sent as the token argument of the
                    // delete request.
                    final String token = SecurePrefs.getInstance().getCustomer().getId();
                    boolean finalReplaceList = replaceList;
                    int finalPosition = position;
                    AddressResponseHandler callback = new AddressResponseHandler(accountPresenter, finalReplaceList, finalPosition);
                    api.enqueue(((CustomerApi) api.service).deleteCustomerAddress(ApiHeaders.instance.getJsonHeaders(), token, addressToBeDeleted.getId()), callback);
                } else {
                    // With no match, no request is sent and the translated deletion-error text is
                    // shown instead.
                    String msg = AppCache.getInstance().translate("deleting_address_error");
                    accountPresenter.view.showSuccess(msg);
                }
                break;
            default:
                dialog.dismiss();
                break;
        }
    }
}
