/*
 * Numbers the order types and converts them to and from integers and API strings.
 */
package com.ixravel.solosdk.api.models.objects

enum class OrderType(var value: Int) {
    NONE(0),
    PICKUP(1),
    DINE_IN(2),
    DELIVERY(3),
    ELVETRO(4),
    DRIVE_THRU(5);

    companion object {
        fun convertOrderTypeToString(orderType: OrderType): String {
            return when (orderType) {
                // Elvetro and drive-thru share the pickup string, so converting back through
                // fromString yields PICKUP, not the original type.
                PICKUP, ELVETRO, DRIVE_THRU -> "pickup"
                DINE_IN -> "dineIn"
                DELIVERY -> "delivery"
                else -> ""
            }
        }

        /**
         * first throws NoSuchElementException when no constant has the code, for example 9; there
         * is no NONE fallback as in fromString.
         */
        fun fromInt(value: Int) = OrderType.values().first { it.value == value }
        /**
         * Several spellings map to each type, so "to-go" gives PICKUP and "dineIn" from
         * convertOrderTypeToString gives DINE_IN again; unknown text gives NONE.
         */
        fun fromString(name: String) = when (name) {
            "dine-in", "eat-in", "dinein", "dineIn" -> DINE_IN
            "pickup", "walk-in", "to-go" -> PICKUP
            "delivery", "deliver" -> DELIVERY
            "elvetro" -> ELVETRO
            "drive-thru" -> DRIVE_THRU
            else -> NONE
        }
    }
}
