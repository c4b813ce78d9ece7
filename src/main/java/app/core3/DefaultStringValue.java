/*
 * Wraps one non-null string as a BaseValue. getValue and getRawValue return the same string, and
 * getValueType returns a static V_1, OPTIMAL descriptor shared by all instances.
 */
package app.core3;

import app.nav.ProtocolVersion;

import levels.Stability;

import kotlin.jvm.internal.Intrinsics;

public final class DefaultStringValue extends BaseValue {
    public static final SignInRequestHelper helper;

    public static final RedeemLoyaltyListener valueType;

    public final String value;

    static {
        // Mode 8 survives SignInRequestHelper's clamping constructor, and its describe() falls to
        // the default branch, which returns this class's valueType.
        helper = new SignInRequestHelper(8, 0);
        valueType = new RedeemLoyaltyListener(ProtocolVersion.V_1, null, Stability.OPTIMAL);
    }

    public DefaultStringValue(String value) {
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
        return DefaultStringValue.valueType;
    }

    @Override
    public final Object getRawValue() {
        return this.value;
    }
}
