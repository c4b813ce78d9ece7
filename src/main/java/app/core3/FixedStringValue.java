/*
 * Wraps one non-null string as a BaseValue whose two getters both return that string. getValueType
 * returns a single static descriptor built from ProtocolVersion.V_1 and Stability.OPTIMAL and
 * shared by all instances.
 */
package app.core3;

import app.nav.ProtocolVersion;

import inttags.IntValueTag;

import levels.Stability;

import kotlin.jvm.internal.Intrinsics;

public final class FixedStringValue extends BaseValue {
    public static final IntValueTag tag;

    public static final RedeemLoyaltyListener valueType;

    public final String value;

    static {
        tag = new IntValueTag(29, 0);
        valueType = new RedeemLoyaltyListener(ProtocolVersion.V_1, null, Stability.OPTIMAL);
    }

    public FixedStringValue(String value) {
        super();
        // A null argument throws here, so value is always set to a real string.
        Intrinsics.checkNotNullParameter(value, "value");
        this.value = value;
    }

    @Override
    public final String getValue() {
        return this.value;
    }

    @Override
    public final RedeemLoyaltyListener getValueType() {
        return FixedStringValue.valueType;
    }

    @Override
    public final Object getRawValue() {
        return this.value;
    }
}
