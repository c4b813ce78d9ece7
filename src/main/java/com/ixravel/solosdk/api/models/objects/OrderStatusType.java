package com.ixravel.solosdk.api.models.objects;

/**
 * Order statuses in the order they happen; the value is the status sequence the screens compare
 * an order status's sequence with.
 */
public enum OrderStatusType {
    /**
     * Values start at 1; a status parsed without a sequence reads 0 and matches no type.
     */
    INITIATED(1),
    POSTED(2),
    IN_KITCHEN(3),
    DELIVERY_IN_PROGRESS(4),
    ARRIVED_AT_CUSTOMER(5),
    FINISHED(6),
    CANCELLED_BY_CUSTOMER(7);

    private final int value;

    OrderStatusType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
