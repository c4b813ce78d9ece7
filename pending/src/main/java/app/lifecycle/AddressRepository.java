package app.lifecycle;

import com.garvatro.tokenization.model.TokenDetails;
import com.ixravel.payment.views.PaymentActivity;

import app.addresses.AddressActionHandler;

/**
 * Listener of the save-card prompt: handler is the AddressActionHandler whose owner is the
 * PaymentActivity and whose extra is the order id; token is the tokenization result (may be null).
 */
public final class AddressRepository {
    public final Object handler;
    public final Object token;

    public AddressRepository(Object handler, Object token) {
        this.handler = handler;
        this.token = token;
    }

    /** Declining the prompt pays with the token without saving the card. */
    public void onDismissRequested() {
        AddressActionHandler actionHandler = (AddressActionHandler) this.handler;
        PaymentActivity paymentActivity = (PaymentActivity) actionHandler.owner;
        TokenDetails tokenDetails = (TokenDetails) this.token;
        PaymentActivity.payWithSavedCard(paymentActivity, tokenDetails != null ? tokenDetails.getToken() : null, null, false, (String) actionHandler.extra);
    }
}
