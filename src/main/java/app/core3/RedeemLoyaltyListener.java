package app.core3;

import app.nav.ProtocolVersion;

import levels.Stability;

/**
 * Type description shared by every value of one kind: the protocol version that added it, the one
 * that removed it (null while it is still collected) and its stability level.
 */
public final class RedeemLoyaltyListener {
    public final ProtocolVersion addedIn;

    /**
     * Check for null before comparing versions, since null means no removal.
     */
    public final ProtocolVersion removedIn;

    public final Stability stability;

    public RedeemLoyaltyListener(ProtocolVersion addedIn, ProtocolVersion removedIn, Stability stability) {
        this.addedIn = addedIn;
        this.removedIn = removedIn;
        this.stability = stability;
    }
}
