/*
 * Maps OrderType constants to fixed case numbers: PICKUP 1, DINE_IN 2, DELIVERY 3, ELVETRO 4.
 * Every other constant stays 0, so a switch over the table takes its default for it.
 */
package app.checkout;

import com.ixravel.solosdk.api.models.objects.OrderType;

public abstract class OrderTypeMap {
    // Ordinal lookup table for switches over OrderType
    public static final int[] $SwitchMap$com$ixravel$solosdk$api$models$objects$OrderType = new int[OrderType.values().length];

    static {
        // Each entry is guarded separately, so a constant missing from the loaded enum leaves its
        // slot at 0 instead of failing class setup.
        try {
            $SwitchMap$com$ixravel$solosdk$api$models$objects$OrderType[OrderType.PICKUP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$ixravel$solosdk$api$models$objects$OrderType[OrderType.DINE_IN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$ixravel$solosdk$api$models$objects$OrderType[OrderType.DELIVERY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$ixravel$solosdk$api$models$objects$OrderType[OrderType.ELVETRO.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
