/*
 * Captures order details at construction and, when run, packs them into an intent for
 * BeldedorActivity, which is then started through the payment activity's launcher.
 */
package app.payment.ui;

import android.content.Intent;

import com.ixravel.payment.views.BeldedorActivity;
import com.ixravel.payment.views.PaymentActivity;

/**
 * Opens BeldedorActivity with the order details; the result comes back through
 * paymentResultLauncher.
 */
public final class BeldedorLauncher implements Runnable {
    public final String orderId;
    public final double orderAmount;
    public final String menuItems;
    public final String apiKey;
    public final PaymentActivity activity;

    /**
     * Arguments arrive in the order activity, order id, amount, menu items, API key, and are kept
     * unchanged until run.
     */
    public BeldedorLauncher(PaymentActivity paymentActivity, String str, double d7, String str2, String str3) {
        this.activity = paymentActivity;
        this.orderId = str;
        this.orderAmount = d7;
        this.menuItems = str2;
        this.apiKey = str3;
    }

    @Override // java.lang.Runnable
    public final void run() {
        PaymentActivity paymentActivity = this.activity;
        // getClass() throws on a null activity, so a missing activity fails here before any intent
        // is built.
        paymentActivity.getClass();
        Intent intent = new Intent(paymentActivity, BeldedorActivity.class);
        intent.putExtra("order_id", this.orderId);
        intent.putExtra("order_amount", this.orderAmount);
        intent.putExtra("menu_items", this.menuItems);
        intent.putExtra("api_key", this.apiKey);
        paymentActivity.paymentResultLauncher.launch(intent);
    }
}
