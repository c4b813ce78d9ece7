// Stand-in for a library-internal class that the first commit names but doesn't hold (a device-fingerprint SDK); only the members the project's code calls.
package app.core3;

public final class Store {
    // The SDK's description of this value (versions, stability) isn't held.
    public static final RedeemLoyaltyListener valueType = null;

    private Store() {
    }
}
