package loyalty;

/**
 * A role of the loyalty screen (LoyaltyActivity implements it); nothing in the app calls through
 * it, so it declares no members.
 */
public interface LoyaltyActionListener {
}
