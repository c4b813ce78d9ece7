/*
 * Wraps one non-null string as a BaseValue whose getValue and getRawValue both return that string.
 * getValueType returns a single static descriptor shared by all instances, built from
 * ProtocolVersion.V_1 and Stability.OPTIMAL.
 */
package app.core3;

import app.nav.ProtocolVersion;

import levels.Stability;

import longtags.LongValueTag;

import kotlin.jvm.internal.Intrinsics;

public final class ClientStringValue extends BaseValue {
    public static final LongValueTag tag;

    public static final RedeemLoyaltyListener valueType;

    public final String value;

    static {
        tag = new LongValueTag(23, 0);
        valueType = new RedeemLoyaltyListener(ProtocolVersion.V_1, null, Stability.OPTIMAL);
    }

    public ClientStringValue(String value) {
        super();
        // Rejects null here, so the stored value and both getters never yield null.
        Intrinsics.checkNotNullParameter(value, "value");
        this.value = value;
    }

    @Override
    public final String getValue() {
        return this.value;
    }

    @Override
    public final RedeemLoyaltyListener getValueType() {
        return ClientStringValue.valueType;
    }

    @Override
    public final Object getRawValue() {
        return this.value;
    }
}
