/*
 * Wraps one non-null string as a BaseValue. getValue and getRawValue both return that string.
 * getValueType returns one static descriptor shared by every instance, built once from
 * ProtocolVersion.V_2, a null second argument and Stability.STABLE.
 */
package app.core3;

import app.nav.ProtocolVersion;

import inttags.IntValueTag;

import levels.Stability;

import kotlin.jvm.internal.Intrinsics;

public final class AppStringValue extends BaseValue {
    public static final IntValueTag tag;

    public static final RedeemLoyaltyListener valueType;

    public final String value;

    static {
        tag = new IntValueTag(22, 0);
        valueType = new RedeemLoyaltyListener(ProtocolVersion.V_2, null, Stability.STABLE);
    }

    public AppStringValue(String value) {
        super();
        // A null argument throws at construction, so value is never null afterwards.
        Intrinsics.checkNotNullParameter(value, "value");
        this.value = value;
    }

    @Override
    public final String getValue() {
        return this.value;
    }

    @Override
    public final RedeemLoyaltyListener getValueType() {
        return AppStringValue.valueType;
    }

    @Override
    public final Object getRawValue() {
        return this.value;
    }
}
