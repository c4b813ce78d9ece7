package app.lifecycle;

import com.garvatro.tokenization.model.TokenDetails;
import com.ixravel.payment.views.PaymentActivity;

import app.addresses.AddressActionHandler;
import app.delivery.StoreSelectionPresenter;
import com.ixravel.order.views.AddressActivity;
import com.ixravel.order.views.OrderTypeActivity;
import com.ixravel.solosdk.api.models.objects.Address;

/**
 * Made by AddressActivity (or OrderTypeActivity, for its current location) with itself and the address being edited,
 * it saves the address details the address dialog collects through the activity's presenter.
 *
 * Also the listener of the save-card prompt: handler is the AddressActionHandler whose owner is the
 * PaymentActivity and whose extra is the order id; token is the tokenization result (may be null).
 */
public final class AddressRepository {
    /**
     * Either the activity that opened the address dialog or the prompt's AddressActionHandler.
     * Each method casts it to the type its own use expects.
     */
    public final Object handler;
    /**
     * The Address being edited (null for a new one), or for the prompt the TokenDetails.
     */
    public final Object token;

    public AddressRepository(Object handler, Object token) {
        this.handler = handler;
        this.token = token;
    }

    /** The presenter of the screen that opened the address dialog. */
    private StoreSelectionPresenter presenter() {
        // Any handler that is not an OrderTypeActivity is cast to AddressActivity; any other type
        // throws ClassCastException.
        return (StoreSelectionPresenter) (handler instanceof OrderTypeActivity ? ((OrderTypeActivity) handler).menuPresenter : ((AddressActivity) handler).presenter);
    }

    /** Declining the prompt pays with the token without saving the card. */
    public void onDismissRequested() {
        AddressActionHandler actionHandler = (AddressActionHandler) this.handler;
        PaymentActivity paymentActivity = (PaymentActivity) actionHandler.owner;
        TokenDetails tokenDetails = (TokenDetails) this.token;
        // A null token is passed on as null. The false keeps the card from being saved, and the
        // order id travels as the handler's extra.
        PaymentActivity.payWithSavedCard(paymentActivity, tokenDetails != null ? tokenDetails.getToken() : null, null, false, (String) actionHandler.extra);
    }

    /** Puts the dialog's phone, note and label on the address and saves it for the customer; without one, adds one. */
    public void saveAddress(String telephone, String instructions, String label, boolean selectAfterSave, boolean isDeliveryAddress) {
        Address address = (Address) this.token;
        // no saved address matched the spot (StoreSelectionPresenter.finishStoreSelection): it is added as a new one
        if (address == null) {
            presenter().addCustomerAddress(telephone, instructions, label);
            return;
        }
        // The held Address is changed in place, so anyone holding the same object sees the new
        // phone, note and label.
        address.getAttributes().setTelephone(telephone);
        address.getAttributes().setInstructions(instructions);
        address.getAttributes().setLabel(label);
        presenter().saveCustomerAddress(selectAfterSave, address, isDeliveryAddress);
    }

    /** Puts only the phone on the address (the note and label it is given are unused) and saves it. */
    public void savePhoneNumber(String telephone, String instructions, String label, boolean selectAfterSave, boolean isDeliveryAddress) {
        Address address = (Address) this.token;
        if (address == null) {
            // A new address gets an empty note and label here, not the ones passed in.
            presenter().addCustomerAddress(telephone, "", "");
            return;
        }
        address.getAttributes().setTelephone(telephone);
        presenter().saveCustomerAddress(selectAfterSave, address, isDeliveryAddress);
    }
}
