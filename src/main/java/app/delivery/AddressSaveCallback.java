/*
 * Handles the server's reply to saving an address and brings local state in line with it. A save
 * for a delivery request always makes the address the active delivery address. Otherwise, for a
 * signed-in customer, the label of a local copy with the same coordinates is updated, searching
 * savedAddresses first and then otherAddresses. Only a match in otherAddresses can make the
 * address active when makeActive is set. Failures are logged and shown as an error on the
 * presenter's view.
 */
package app.delivery;

import app.api.ErrorMessages;
import com.ixravel.solosdk.api.models.objects.Address;
import com.ixravel.solosdk.api.models.objects.OrderType;

import java.util.ArrayList;

import app.api.ApiCallback;
import app.data.AppCache;
import app.data.SecurePrefs;
import logging.ErrorLogger;

/**
 * Callback for saving an address to the server.
 * On success, updates local state and cache based on mode (make active vs just save).
 */
public final class AddressSaveCallback implements ApiCallback {
    /**
     * Presenter whose view shows the outcome and whose savedAddresses and otherAddresses lists are
     * updated in place.
     */
    public final StoreSelectionPresenter viewModel;
    public final boolean isDeliveryRequest;
    public final Address address;
    /**
     * Read only when the saved address matches an entry in otherAddresses; a match in
     * savedAddresses ignores it.
     */
    public final boolean makeActive;

    public AddressSaveCallback(StoreSelectionPresenter viewModel, boolean isDeliveryRequest, Address address, boolean makeActive) {
        this.viewModel = viewModel;
        this.isDeliveryRequest = isDeliveryRequest;
        this.address = address;
        this.makeActive = makeActive;
    }

    @Override
    public final void onError(Object result) {
        ErrorLogger.log(result);
        viewModel.view.showError(ErrorMessages.build(AppCache.getInstance().translate("unable_to_save_address"), result, null));
    }

    @Override
    public final void onSuccess(Object result) {
        if (isDeliveryRequest) {
            // Address saved for delivery order — make it active immediately
            AppCache.getInstance().setOrderType(OrderType.DELIVERY);
            AppCache.getInstance().setOrderAddress(address);
            viewModel.view.showSuccessMessage(address.getAttributes().getLine1());
        } else {
            // Without a customer no list is searched, and only the success message below is shown.
            if (SecurePrefs.getInstance().hasCustomer()) {
                boolean found = false;

                // Check saved addresses — update label if matching coordinates
                for (Address a : (ArrayList<Address>) viewModel.savedAddresses) {
                    // Matches on string equality of latitude and longitude, so a copy whose
                    // coordinates are written as different text is not found; the first match wins
                    // and the loop stops.
                    if (a.getAttributes().getLat().equals(String.valueOf(address.getAttributes().getLat()))
                            && a.getAttributes().getLongt().equals(String.valueOf(address.getAttributes().getLongt()))) {
                        found = true;
                        ((Address) viewModel.savedAddresses.get(viewModel.savedAddresses.indexOf(a))).getAttributes().setLabel(address.getAttributes().getLabel());
                        break;
                    }
                }

                // Check other addresses — update label if matching coordinates
                if (!found) {
                    for (Address a : (ArrayList<Address>) viewModel.otherAddresses) {
                        if (a.getAttributes().getLat().equals(String.valueOf(address.getAttributes().getLat()))
                                && a.getAttributes().getLongt().equals(String.valueOf(address.getAttributes().getLongt()))) {
                            ((Address) viewModel.otherAddresses.get(viewModel.otherAddresses.indexOf(a))).getAttributes().setLabel(address.getAttributes().getLabel());
                            // A match here with makeActive set switches the order to delivery at
                            // this address and returns early, so the message below is not shown a
                            // second time.
                            if (makeActive) {
                                AppCache.getInstance().setOrderType(OrderType.DELIVERY);
                                AppCache.getInstance().setOrderAddress(address);
                                viewModel.view.showSuccessMessage(address.getAttributes().getLine1());
                                return;
                            }
                            break;
                        }
                    }
                }
            }
            // Reached by every non-delivery path except the early return above, so each save shows
            // the success message exactly once.
            viewModel.view.showSuccessMessage(address.getAttributes().getLine1());
        }
    }
}
