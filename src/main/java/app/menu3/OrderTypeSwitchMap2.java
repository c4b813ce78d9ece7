/*
 * Maps each OrderType ordinal to a fixed case number for switch statements: PICKUP 1, DINE_IN 2,
 * DELIVERY 3, ELVETRO 4. Constants not listed keep 0.
 */
package app.menu3;

import com.ixravel.solosdk.api.models.objects.OrderType;

public abstract class OrderTypeSwitchMap2 {

    public static final int[] $SwitchMap$com$ixravel$solosdk$api$models$objects$OrderType;

    static {
        int[] iArr = new int[OrderType.values().length];
        // Each assignment has its own try block, so a constant missing from OrderType at run time
        // leaves only its slot at 0 instead of failing class initialization.
        try {
            iArr[OrderType.PICKUP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[OrderType.DINE_IN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[OrderType.DELIVERY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[OrderType.ELVETRO.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$ixravel$solosdk$api$models$objects$OrderType = iArr;
    }
}
