package app.order.callbacks;

/**
 * What OrderCallback reaches on the order-type screen (com.ixravel.order.views.OrderTypeActivity,
 * which implements it): the permission check that follows a passed location-settings check.
 */
public interface OrderTypeScreen {

    void checkLocationPermission();
}
