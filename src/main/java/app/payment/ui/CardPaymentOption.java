/*
 * Ties a customer card and an extra string to the payment activity as a PaymentOption; it only
 * stores these values and adds no behaviour.
 */
package app.payment.ui;

import com.ixravel.payment.views.PaymentActivity;
import com.ixravel.solosdk.api.models.objects.CustomerCard;

import app.payment.dialogs.PaymentOption;

public final class CardPaymentOption implements PaymentOption {
    public final CustomerCard card;
    public final String extra;
    public final PaymentActivity activity;

    public CardPaymentOption(PaymentActivity paymentActivity, CustomerCard customerCard, String str) {
        this.activity = paymentActivity;
        this.card = customerCard;
        this.extra = str;
    }
}
