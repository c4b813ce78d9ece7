/*
 * Builds a lookup table from each OrderType's ordinal to a small case number, from 1 to 4.
 */
package app.payment.ui;

import com.ixravel.solosdk.api.models.objects.OrderType;

// Maps OrderType ordinals to switch case labels.
public abstract class OrderTypeMapping {
    /**
     * Sized to the number of OrderType constants; any ordinal not assigned below keeps 0. For
     * example, the slot at DINE_IN's ordinal holds 2.
     */
    public static final int[] $SwitchMap$com$ixravel$solosdk$api$models$objects$OrderType = new int[OrderType.values().length];

    static {
        // Each assignment has its own try, so a constant absent at run time skips just its entry.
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
