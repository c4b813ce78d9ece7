/*
 * Carries an amount and an order id that Gson writes under the keys amount and order-id.
 */
package com.ixravel.solosdk.api.models.kotlin

import com.google.gson.annotations.SerializedName

data class PeldaLioRequestIntent(
    @SerializedName("amount") val amount: Double,
    @SerializedName("order-id") val orderId: String
)
