/*
 * Wraps one non-null string as a BaseValue whose getValue and getRawValue return the same string.
 * getValueType returns a static descriptor built from ProtocolVersion.V_2 and Stability.STABLE and
 * shared by every instance.
 */
package app.core3;

import app.nav.ProtocolVersion;

import levels.Stability;

import kotlin.jvm.internal.Intrinsics;

public final class SettingsStringValue extends BaseValue {
    public static final SignInRequestHelper helper;

    public static final RedeemLoyaltyListener valueType;

    public final String value;

    static {
        // Mode 0 takes describe() case 0, which returns this class's valueType.
        helper = new SignInRequestHelper(0, 0);
        valueType = new RedeemLoyaltyListener(ProtocolVersion.V_2, null, Stability.STABLE);
    }

    public SettingsStringValue(String value) {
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
        return SettingsStringValue.valueType;
    }

    @Override
    public final Object getRawValue() {
        return this.value;
    }
}
