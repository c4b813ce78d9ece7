// The first commit's name (app.core.g0_2) of app.core.SmsReceiver, the app's merged receiver; its subclass
// PaymentReceiver takes the no-argument form (kind 7, the SMS-retriever branch).
package app.core;

/**
 * Adds nothing, so it behaves exactly as SmsReceiver does.
 */
public class g0_2 extends SmsReceiver {
}
