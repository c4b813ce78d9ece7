// Stand-in for Tap goSell's SDKSession (the Tap SDK is not served here). It keeps what the payment
// screens set for a card payment; with no Tap gateway to take the card, start() answers every
// delegate with a declined payment (paymentFailed with no charge), never a paid one. a() is the
// dialog button handler that account.DialogDismissListener hands actions above 8 to; it closes the
// dialog it was given.
package company.tap.gosellapi.open.controllers;

import android.app.Activity;
import android.content.DialogInterface;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import company.tap.gosellapi.open.delegate.SessionDelegate;
import company.tap.gosellapi.open.enums.TransactionMode;
import company.tap.gosellapi.open.models.Customer;
import company.tap.gosellapi.open.models.Reference;
import company.tap.gosellapi.open.models.TapCurrency;

public class SDKSession {
    private final List<SessionDelegate> delegates = new ArrayList<>();
    private boolean dataSourceReady;
    private TapCurrency currency;
    private Customer customer;
    private BigDecimal amount;
    private Reference reference;
    private boolean allowSaveCard;
    private boolean requires3DSecure;
    private TransactionMode transactionMode;
    private String postUrl;

    public static void a(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    public void addSessionDelegate(SessionDelegate delegate) {
        if (!delegates.contains(delegate)) {
            delegates.add(delegate);
        }
    }

    public void instantiatePaymentDataSource() {
        dataSourceReady = true;
    }

    public void setTransactionCurrency(TapCurrency currency) {
        this.currency = currency;
    }

    public void setCustomer(Customer customer) {
        this.customer = customer;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public void setPaymentReference(Reference reference) {
        this.reference = reference;
    }

    public void isUserAllowedToSaveCard(boolean allowed) {
        this.allowSaveCard = allowed;
    }

    public void isRequires3DSecure(boolean required) {
        this.requires3DSecure = required;
    }

    public void setTransactionMode(TransactionMode mode) {
        this.transactionMode = mode;
    }

    public void setPostURL(String url) {
        this.postUrl = url;
    }

    public void start(Activity activity) {
        for (SessionDelegate delegate : new ArrayList<>(delegates)) {
            // This runs synchronously, so every delegate hears paymentFailed(null) before start
            // returns; the Tap SDK instead opens its payment screen.
            delegate.paymentFailed(null);
        }
    }
}
