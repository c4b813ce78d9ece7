package app.loyalty;

import com.ixravel.solosdk.api.models.objects.Tier;

import io.reactivex.rxjava3.functions.Predicate;

/**
 * Keeps the loyalty tiers that start above the given balance (LoyaltyCallbacks): with the tiers
 * sorted by start point, the first kept is the tier the customer works towards.
 */
public final class TierFilter implements Predicate<Object> {
    public final int balance;

    public TierFilter(int balance) {
        this.balance = balance;
    }

    @Override
    public boolean test(Object tier) {
        // Strictly greater: a tier that starts exactly at the balance counts as reached and is
        // dropped.
        return ((Tier) tier).getStartPoint() > balance;
    }
}
