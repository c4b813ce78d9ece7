/*
 * Consent states with their stored string keys; fromKey maps a key back to its state, and any
 * unknown or null key becomes NOT_ANSWERED.
 */
package consent;

public enum ConsentStatus {
    NOT_ANSWERED("not_answered"),
    GRANTED("granted"),
    DECLINED("declined");

    public final String key;

    private ConsentStatus(String key) {
        this.key = key;
    }

    public static ConsentStatus fromKey(String key) {
        for (ConsentStatus c : values())
            if (c.key.equals(key)) return c;
        return NOT_ANSWERED;
    }
}
