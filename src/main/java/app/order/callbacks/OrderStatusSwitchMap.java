package app.order.callbacks;

import com.ixravel.solosdk.api.models.objects.OrderType;

/**
 * Same pattern as the map above, but every OrderType and panel state listed here gets its own
 * label.
 */
public abstract class OrderStatusSwitchMap {
    public static final int[] $SwitchMap$com$ixravel$solosdk$api$models$objects$OrderType = new int[OrderType.values().length];
    public static final int[] $SwitchMap$zk$e_2;

    static {
        try {
            $SwitchMap$com$ixravel$solosdk$api$models$objects$OrderType[OrderType.NONE.ordinal()] = 1;
        } catch (NoSuchFieldError e1) {}
        try {
            $SwitchMap$com$ixravel$solosdk$api$models$objects$OrderType[OrderType.DELIVERY.ordinal()] = 2;
        } catch (NoSuchFieldError e1) {}
        try {
            $SwitchMap$com$ixravel$solosdk$api$models$objects$OrderType[OrderType.PICKUP.ordinal()] = 3;
        } catch (NoSuchFieldError e1) {}
        try {
            $SwitchMap$com$ixravel$solosdk$api$models$objects$OrderType[OrderType.DINE_IN.ordinal()] = 4;
        } catch (NoSuchFieldError e1) {}
        $SwitchMap$zk$e_2 = new int[com.sothree.slidinguppanel.SlidingUpPanelLayout.PanelState.values().length];
        try {
            // HIDDEN is 1 and COLLAPSED is 4; a slot left at 0 falls to the switch default.
            $SwitchMap$zk$e_2[com.sothree.slidinguppanel.SlidingUpPanelLayout.PanelState.HIDDEN.ordinal()] = 1;
        } catch (NoSuchFieldError e1) {}
        try {
            $SwitchMap$zk$e_2[com.sothree.slidinguppanel.SlidingUpPanelLayout.PanelState.EXPANDED.ordinal()] = 2;
        } catch (NoSuchFieldError e1) {}
        try {
            $SwitchMap$zk$e_2[com.sothree.slidinguppanel.SlidingUpPanelLayout.PanelState.ANCHORED.ordinal()] = 3;
        } catch (NoSuchFieldError e1) {}
        try {
            $SwitchMap$zk$e_2[com.sothree.slidinguppanel.SlidingUpPanelLayout.PanelState.COLLAPSED.ordinal()] = 4;
        } catch (NoSuchFieldError e1) {}
    }
}
