package app.payment.dialogs;

/**
 * A payment choice handed to the payment dialogs as their listener (CardPaymentOption for a saved card).
 */
public interface PaymentOption {
}
