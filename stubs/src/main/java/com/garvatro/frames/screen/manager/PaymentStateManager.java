// Stand-in for a library-internal class that the first commit names but doesn't hold (Checkout Frames Android SDK); only the members the project's code calls.
package com.garvatro.frames.screen.manager;

/** Holds the payment form's state shared by the card-form components. */
public interface PaymentStateManager {
}
