/*
 * Wraps one non-null string as a BaseValue. getValue and getRawValue both return that string, and
 * getValueType returns a static V_2, OPTIMAL descriptor shared by every instance.
 */
package app.core3;

import app.nav.ProtocolVersion;

import levels.Stability;

import kotlin.jvm.internal.Intrinsics;

public final class OptimalStringValue extends BaseValue {
    public static final SignInRequestHelper helper;

    public static final RedeemLoyaltyListener valueType;

    public final String value;

    static {
        // Mode 7 is kept by the clamping constructor, and SignInRequestHelper.describe() case 7
        // returns this class's valueType.
        helper = new SignInRequestHelper(7, 0);
        valueType = new RedeemLoyaltyListener(ProtocolVersion.V_2, null, Stability.OPTIMAL);
    }

    public OptimalStringValue(String value) {
        super();
        Intrinsics.checkNotNullParameter(value, "value");
        this.value = value;
    }

    @Override
    public final String getValue() {
        return this.value;
    }

    @Override
    public final RedeemLoyaltyListener getValueType() {
        return OptimalStringValue.valueType;
    }

    @Override
    public final Object getRawValue() {
        return this.value;
    }
}
