/*
 * Wraps one non-null string as a BaseValue. getValue and getRawValue both return it, and
 * getValueType returns a static descriptor built from ProtocolVersion.V_2 and Stability.OPTIMAL
 * and shared by all instances.
 */
package app.core3;

import app.nav.ProtocolVersion;

import levels.Stability;

import longtags.LongValueTag;

import kotlin.jvm.internal.Intrinsics;

public final class StableStringValue extends BaseValue {
    public static final LongValueTag tag;

    public static final RedeemLoyaltyListener valueType;

    public final String value;

    static {
        tag = new LongValueTag(24, 0);
        valueType = new RedeemLoyaltyListener(ProtocolVersion.V_2, null, Stability.OPTIMAL);
    }

    public StableStringValue(String value) {
        super();
        // A null argument throws here, so value is always a real string.
        Intrinsics.checkNotNullParameter(value, "value");
        this.value = value;
    }

    @Override
    public final String getValue() {
        return this.value;
    }

    @Override
    public final RedeemLoyaltyListener getValueType() {
        return StableStringValue.valueType;
    }

    @Override
    public final Object getRawValue() {
        return this.value;
    }
}
