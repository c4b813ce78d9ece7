// STAND-IN for the purchase tracking PaymentActivity runs off the main thread after an order is
// paid, and the cart runs when checkout starts (it went to an outside tracking backend that can't
// be had here). It keeps the event (kind 1 checkout start, else purchase) with its total in the
// analytics stand-in's event list.
package tracking;

import java.util.List;

import analytics.Analytics;

public final class PurchaseTrackingTask implements Runnable {
    public final Object runner;
    public final List items;
    public final Object context;
    public final double total;
    public final int kind;

    public PurchaseTrackingTask(Object runner, List items, Object context, double total, int kind) {
        this.runner = runner;
        this.items = items;
        this.context = context;
        this.total = total;
        this.kind = kind;
    }

    @Override
    public void run() {
        Analytics.logEvent((kind == 1 ? "begin_checkout " : "purchase ") + total);
    }
}
