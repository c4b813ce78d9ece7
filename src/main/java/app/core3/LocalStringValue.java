/*
 * Wraps one non-null string as a BaseValue. getValue and getRawValue both return it, and
 * getValueType returns a static descriptor built from ProtocolVersion.V_1 and Stability.OPTIMAL
 * and shared across instances.
 */
package app.core3;

import app.nav.ProtocolVersion;

import levels.Stability;

import kotlin.jvm.internal.Intrinsics;

public final class LocalStringValue extends BaseValue {
    public static final ParcelReader reader;

    public static final RedeemLoyaltyListener valueType;

    public final String value;

    static {
        reader = new ParcelReader(6, 0);
        valueType = new RedeemLoyaltyListener(ProtocolVersion.V_1, null, Stability.OPTIMAL);
    }

    public LocalStringValue(String value) {
        super();
        // Null is rejected at construction, so neither getter ever returns null.
        Intrinsics.checkNotNullParameter(value, "value");
        this.value = value;
    }

    @Override
    public final String getValue() {
        return this.value;
    }

    @Override
    public final RedeemLoyaltyListener getValueType() {
        return LocalStringValue.valueType;
    }

    @Override
    public final Object getRawValue() {
        return this.value;
    }
}
