/*
 * Wraps a primitive long as a BaseValue. getValue returns its decimal text and getRawValue the
 * boxed Long, while getValueType returns a static V_1, STABLE descriptor.
 */
package app.core3;

import app.nav.ProtocolVersion;

import levels.Stability;

public final class TimestampValue extends BaseValue {
    public static final ParcelReader reader;

    public static final RedeemLoyaltyListener valueType;

    public final long value;

    static {
        reader = new ParcelReader(7, 0);
        valueType = new RedeemLoyaltyListener(ProtocolVersion.V_1, null, Stability.STABLE);
    }

    public TimestampValue(long value) {
        this.value = value;
    }

    @Override
    public final String getValue() {
        return String.valueOf(this.value);
    }

    @Override
    public final RedeemLoyaltyListener getValueType() {
        return TimestampValue.valueType;
    }

    @Override
    public final Object getRawValue() {
        return this.value;
    }
}
