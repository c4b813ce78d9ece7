/*
 * Wraps a primitive long as a BaseValue. getValue gives its decimal text, for example -42 becomes
 * "-42", and getRawValue boxes it to a Long.
 */
package app.core3;

import app.nav.ProtocolVersion;

import levels.Stability;

public final class LongValue extends BaseValue {
    public static final GoogleIdCredentialHelper helper;

    public static final RedeemLoyaltyListener valueType;

    public final long value;

    static {
        // Mode 7 lies in 1 to 8, so the clamping constructor keeps it, and describe() case 7
        // returns this class's valueType.
        helper = new GoogleIdCredentialHelper(7, 0);
        valueType = new RedeemLoyaltyListener(ProtocolVersion.V_1, null, Stability.STABLE);
    }

    public LongValue(long value) {
        this.value = value;
    }

    @Override
    public final String getValue() {
        return String.valueOf(this.value);
    }

    @Override
    public final RedeemLoyaltyListener getValueType() {
        return LongValue.valueType;
    }

    @Override
    public final Object getRawValue() {
        return this.value;
    }
}
