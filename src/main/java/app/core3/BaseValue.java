package app.core3;

/**
 * One collected device value: its text form, its raw (boxed) form, and the description of its
 * type (the protocol versions that include it and how stable it is).
 */
public abstract class BaseValue {
    public abstract String getValue();

    /**
     * The shared description of this value's kind, not data of this value.
     */
    public abstract RedeemLoyaltyListener getValueType();

    public abstract Object getRawValue();
}
