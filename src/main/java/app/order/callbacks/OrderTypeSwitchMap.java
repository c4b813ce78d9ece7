package app.order.callbacks;

import com.ixravel.solosdk.api.models.objects.OrderType;

/**
 * Maps enum ordinals to dense switch labels. Each entry is wrapped so that a constant missing at
 * runtime leaves that slot at 0 and the class still loads.
 */
public abstract class OrderTypeSwitchMap {
    public static final int[] $SwitchMap$com$ixravel$solosdk$api$models$objects$OrderType = new int[OrderType.values().length];
    public static final int[] $SwitchMap$zk$e_2;

    static {
        try {
            $SwitchMap$com$ixravel$solosdk$api$models$objects$OrderType[OrderType.PICKUP.ordinal()] = 1;
        } catch (NoSuchFieldError e1) {}
        try {
            $SwitchMap$com$ixravel$solosdk$api$models$objects$OrderType[OrderType.DINE_IN.ordinal()] = 2;
        } catch (NoSuchFieldError e1) {}
        try {
            $SwitchMap$com$ixravel$solosdk$api$models$objects$OrderType[OrderType.DELIVERY.ordinal()] = 3;
        } catch (NoSuchFieldError e1) {}
        // Only ANCHORED and COLLAPSED get labels; all other panel states read as 0.
        $SwitchMap$zk$e_2 = new int[com.sothree.slidinguppanel.SlidingUpPanelLayout.PanelState.values().length];
        try {
            $SwitchMap$zk$e_2[com.sothree.slidinguppanel.SlidingUpPanelLayout.PanelState.ANCHORED.ordinal()] = 1;
        } catch (NoSuchFieldError e1) {}
        try {
            $SwitchMap$zk$e_2[com.sothree.slidinguppanel.SlidingUpPanelLayout.PanelState.COLLAPSED.ordinal()] = 2;
        } catch (NoSuchFieldError e1) {}
    }
}
