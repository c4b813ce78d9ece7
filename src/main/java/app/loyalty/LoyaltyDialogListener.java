package app.loyalty;

/**
 * The host of RedeemLoyaltyDialogFragment (LoyaltyActivity): the dialog keeps it as onAction and
 * hands the points to redeem to its presenter.
 */
public interface LoyaltyDialogListener {
}
