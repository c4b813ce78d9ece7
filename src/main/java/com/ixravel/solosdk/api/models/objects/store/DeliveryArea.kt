package com.ixravel.solosdk.api.models.objects.store

import com.google.gson.annotations.SerializedName
import org.json.JSONObject
import java.io.Serializable

/** The delivery area of a store, read from its "delivery-area" object: the minimum order for delivery. */
data class DeliveryArea(
    @SerializedName("minimum-order-amount") val minimumOrderAmount: Double?
) : Serializable {
    companion object {
        /** A missing or null minimum gives null, which the screens treat as no minimum. */
        fun parse(json: JSONObject?): DeliveryArea? {
            // No "delivery-area" object gives no area at all, apart from an area without a
            // minimum.
            if (json == null) return null
            // isNull is true for a missing key and for JSON null, so both give null; a non-numeric
            // value makes optDouble give NaN.
            val minimum = if (json.isNull("minimum-order-amount")) null else json.optDouble("minimum-order-amount")
            return DeliveryArea(minimum)
        }
    }
}
