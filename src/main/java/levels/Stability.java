package levels;

/**
 * Stability level that a collected value type declares (see app.core3.RedeemLoyaltyListener).
 */
public enum Stability {
    /**
     * Keep the declaration order, because ordinal() and compareTo depend on it.
     */
    STABLE,
    OPTIMAL
}
