/*
 * One response handler is shared by four presenters, and type chooses which. 0 sorts an address
 * list into the address presenter's home, work and other lists, 1 closes the order presenter's
 * dialogs, 2 splits addresses for store selection, and any other value reports a checkout payment
 * verification. Each branch casts presenter to its own class, so a type paired with the wrong
 * presenter throws ClassCastException. The meaning of updateUI depends on the branch: for 0 and 2,
 * false shows the lists and true acts on the first address, while the checkout branch uses it to
 * pick success or failure even inside onSuccess.
 */
package address;

import app.api.ErrorMessages;
import com.ixravel.solosdk.api.models.objects.Address;
import com.ixravel.solosdk.api.models.objects.OrderType;

import java.util.ArrayList;

import app.api.ApiCallback;

import app.checkout.CheckoutPresenter;
import app.data.AppCache;
import app.data.MessageSeverity;
import app.delivery.StoreSelectionPresenter;
import app.main.OrderPresenter;
import app.ui.BasePresenter;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import logging.ErrorLogger;
import logging.ServerLog;

import reporting.EventReporter;

public final class AddressSaveCallback implements ApiCallback {
    public final BasePresenter presenter;
    public final boolean updateUI;
    // Selects which kind of presenter the response is handed to.
    public final int type;

    /**
     * Callers must pair type with the presenter's class: 0 with AddressPresenterImpl, 1 with
     * OrderPresenter, 2 with StoreSelectionPresenter, anything else with CheckoutPresenter.
     */
    public AddressSaveCallback(BasePresenter presenter, boolean updateUI, int type) {
        this.presenter = presenter;
        this.updateUI = updateUI;
        this.type = type;
    }

    @Override
    public void onSuccess(Object responseData) {
        switch (type){
            case 0:
                try {
                    // The response's text form must be a JSON object with a "data" array; a
                    // missing or malformed one throws JSONException, which is handled below by
                    // onError.
                    JSONObject result = new JSONObject(responseData.toString());
                    JSONArray addresses = result.getJSONArray("data");

                    ((AddressPresenterImpl)presenter).homeAddresses = new ArrayList<Address>();
                    ((AddressPresenterImpl)presenter).workAddresses = new ArrayList<Address>();
                    ((AddressPresenterImpl)presenter).otherAddresses = new ArrayList<Address>();

                    // The three lists were just replaced with empty ones, so after parsing they
                    // hold exactly this response's addresses, with none kept from earlier loads.
                    Address firstAddress = null;

                    for (int i = 0; i < addresses.length(); i++) {
                        Address address = Address.parseAddress(addresses.getJSONObject(i));

                        // firstAddress is the array's first entry, whatever its label.
                        if (i == 0) {
                            firstAddress = address;
                        }

                        String label = address.getAttributes().getLabel();
                        if (label == null) {
                            label = "";
                        }

                        // Labels are matched in English and Arabic, case-insensitively; a null
                        // label counts as other.
                        if (label.equalsIgnoreCase("Home") || label.equalsIgnoreCase("الصفحة الرئيسية")) {
                            ((AddressPresenterImpl)presenter).homeAddresses.add(address);
                        } else if (label.equalsIgnoreCase("Work") || label.equalsIgnoreCase("عمل")) {
                            ((AddressPresenterImpl)presenter).workAddresses.add(address);
                        } else {
                            ((AddressPresenterImpl)presenter).otherAddresses.add(address);
                        }
                    }

                    // With updateUI false the lists are shown; with true the first address goes to
                    // saveAddress, and an empty array with true does nothing.
                    if (!updateUI) {
                        ((AddressPresenterImpl)presenter).view.showAddressLists(
                                ((AddressPresenterImpl)presenter).homeAddresses,
                                ((AddressPresenterImpl)presenter).workAddresses,
                                ((AddressPresenterImpl)presenter).otherAddresses);
                    } else if (firstAddress != null) {
                        ((AddressPresenterImpl)presenter).saveAddress(firstAddress);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    this.onError(e.getMessage());
                }
                break;
            case 1:
                // The response body is not read here; without updateUI a success does nothing.
                if (updateUI) {
                    ((OrderPresenter)presenter).view.dismissDialogs();
                    ((OrderPresenter)presenter).view.onAddressUpdated();
                }
                break;
            case 2:
                try {
                    JSONObject result = new JSONObject(responseData.toString());
                    JSONArray addresses = result.getJSONArray("data");

                    // Unlike type 0, the presenter's lists are not replaced first, so parsed
                    // addresses are added to whatever they already hold.
                    Address firstAddress = null;

                    for (int i = 0; i < addresses.length(); i++) {
                        Address address = Address.parseAddress(addresses.getJSONObject(i));

                        if (i == 0) {
                            firstAddress = address;
                        }

                        String label = address.getAttributes().getLabel();
                        // Any label other than null, empty or the text "null" in any case counts
                        // as saved: "Home" and "Gym" are saved, while "NULL" and "" go to other.
                        if (label != null && !label.equalsIgnoreCase("null") && !label.isEmpty()) {
                            ((StoreSelectionPresenter)presenter).savedAddresses.add(address);
                        } else {
                            ((StoreSelectionPresenter)presenter).otherAddresses.add(address);
                        }
                    }

                    // With updateUI and at least one address, the first becomes a delivery order's
                    // address in AppCache before the view shows it.
                    if (!updateUI) {
                        ((StoreSelectionPresenter)presenter).view.showOrderStatuses(((StoreSelectionPresenter)presenter).savedAddresses, ((StoreSelectionPresenter)presenter).otherAddresses);
                    } else if (firstAddress != null) {
                        AppCache.getInstance().setOrderType(OrderType.DELIVERY);
                        AppCache.getInstance().setOrderAddress(firstAddress);
                        ((StoreSelectionPresenter)presenter).view.showAddress(firstAddress);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    // This branch passes the exception itself, whereas type 0 passes its message;
                    // for type 2, onError only logs and shows the lists again.
                    this.onError(e);
                }
                break;
            default:
                // The response is ignored. updateUI alone decides between reporting success and
                // running the upsell check, or reporting failure and showing the payment failure.
                if (updateUI) {
                    EventReporter.reportInfo("Demo Kitchen - Order ID: " + (((CheckoutPresenter)presenter).orderId) + " -> Verify Tap Success");
                    ((CheckoutPresenter) presenter).checkUpsell();
                } else {
                    EventReporter.reportError("Demo Kitchen - Order ID: " + (((CheckoutPresenter)presenter).orderId) + " -> Verify Tap Failed");
                    ((CheckoutPresenter) presenter).view.showPaymentFailed();
                }
                break;
        }
    }

    @Override
    public void onError(Object responseData) {
        switch (type){
            case 0:
                // The lists are reset to empty and shown before the error, so the screen shows no
                // saved addresses; the message is built by ErrorMessages from the response and the
                // translated save error.
                ErrorLogger.log(responseData);
                ((AddressPresenterImpl)presenter).homeAddresses = new ArrayList<Address>();
                ((AddressPresenterImpl)presenter).workAddresses = new ArrayList<Address>();
                ((AddressPresenterImpl)presenter).otherAddresses = new ArrayList<Address>();

                ((AddressPresenterImpl)presenter).view.showAddressLists
                        (((AddressPresenterImpl)presenter).homeAddresses,
                         ((AddressPresenterImpl)presenter).workAddresses,
                         ((AddressPresenterImpl)presenter).otherAddresses);

                ((AddressPresenterImpl)presenter).view.showError(ErrorMessages.build("", responseData, AppCache.getInstance().translate("unable_to_save_address")));
                break;
            case 1:
                ErrorLogger.log(responseData);
                break;
            case 2:
                ErrorLogger.log(responseData);
                ((StoreSelectionPresenter)presenter).view.showOrderStatuses(((StoreSelectionPresenter)presenter).savedAddresses, ((StoreSelectionPresenter)presenter).otherAddresses);
                break;
            default:
                EventReporter.reportError("Demo Kitchen - Order ID: " + (((CheckoutPresenter)presenter).orderId) + " -> Verify Tap Error");

                // The server log's reason carries the error object's JSON text when the response
                // is a JSONObject, and a fixed reason otherwise; either way the view shows the
                // payment failure.
                if (responseData instanceof JSONObject) {
                    JSONObject error = (JSONObject) responseData;
                    ServerLog.send(MessageSeverity.ERROR, ((CheckoutPresenter) presenter).orderId, ((CheckoutPresenter) presenter).getPaymentGatewayName(), "Card Payment Failed" + " (Reason: " + error + ")");
                }else {
                    ServerLog.send(MessageSeverity.ERROR, ((CheckoutPresenter) presenter).orderId, ((CheckoutPresenter) presenter).getPaymentGatewayName(), "Card Payment Failed" + " (Reason: " + "Verify Tap Error" + ")");
                }

                ErrorLogger.log(responseData);
                ((CheckoutPresenter) presenter).view.showPaymentFailed();
                break;
        }

    }

}
