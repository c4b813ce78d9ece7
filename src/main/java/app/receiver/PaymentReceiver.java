/*
 * Declares a final receiver class that adds nothing to g0_2.
 */
package app.receiver;

import app.core.g0_2;

public final class PaymentReceiver extends g0_2 {
}
