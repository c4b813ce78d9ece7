// STAND-IN for the payment-method event PaymentActivity sends off the main thread when an order
// is placed (it went to an outside tracking backend that can't be had here). It keeps the event
// with the chosen payment type in the analytics stand-in's event list.
package analytics;

public final class PaymentEventTask implements Runnable {
    public final Object runner;
    public final Object context;
    public final String paymentType;
    public final int kind;

    public PaymentEventTask(Object runner, Object context, String paymentType, int kind) {
        this.runner = runner;
        this.context = context;
        this.paymentType = paymentType;
        this.kind = kind;
    }

    @Override
    public void run() {
        Analytics.logEvent("add_payment_info " + paymentType);
    }
}
