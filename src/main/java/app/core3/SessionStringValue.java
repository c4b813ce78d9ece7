/*
 * Wraps one non-null string as a BaseValue. getValue and getRawValue both return that string, and
 * getValueType returns a single static V_1, OPTIMAL descriptor shared by all instances.
 */
package app.core3;

import app.nav.ProtocolVersion;

import callback.IgnoreCallback;

import levels.Stability;

import kotlin.jvm.internal.Intrinsics;

public final class SessionStringValue extends BaseValue {
    public static final IgnoreCallback callback;

    public static final RedeemLoyaltyListener valueType;

    public final String value;

    static {
        callback = new IgnoreCallback(23, 0);
        valueType = new RedeemLoyaltyListener(ProtocolVersion.V_1, null, Stability.OPTIMAL);
    }

    public SessionStringValue(String value) {
        super();
        // A null argument throws at construction, so neither getter ever returns null.
        Intrinsics.checkNotNullParameter(value, "value");
        this.value = value;
    }

    @Override
    public final String getValue() {
        return this.value;
    }

    @Override
    public final RedeemLoyaltyListener getValueType() {
        return SessionStringValue.valueType;
    }

    @Override
    public final Object getRawValue() {
        return this.value;
    }
}
