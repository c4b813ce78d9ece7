package com.ixravel.solosdk.api.models.objects;

/** How an order is paid; the value is what the API and the app's settings name it. */
public enum PaymentType {
    NONE("none"),
    CASH("cash"),
    CARD("card"),
    CARD_ON_DELIVERY("card_on_delivery"),
    CARD_ON_PICKUP("card_on_pickup"),
    LOYALTY("loyalty"),
    /**
     * Hyphenated, unlike the other values; get matches exactly, so "apple_pay" gives NONE.
     */
    APPLE_PAY("apple-pay"),
    ALRAJHI("alrajhi");

    private final String value;

    PaymentType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    /** The type the API names by this value; NONE for a value that names no type. */
    public static PaymentType get(String value) {
        for (PaymentType type : values()) {
            // Case-sensitive; a null value matches no type and gives NONE.
            if (type.value.equals(value)) {
                return type;
            }
        }
        return NONE;
    }
}
