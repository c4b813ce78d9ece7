package models;

/**
 * One delivery time slot of the pre-made subscription, e.g. "9:00 AM - 9:59 AM"; only available
 * slots can be picked.
 */
public final class DeliveryTimeItem {
    public String time;
    /**
     * False marks a slot that is listed but cannot be picked.
     */
    public boolean available;
}
