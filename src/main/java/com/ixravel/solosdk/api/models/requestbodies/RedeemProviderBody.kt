package com.ixravel.solosdk.api.models.requestbodies

import com.google.gson.annotations.SerializedName

/** Redeems an amount with a loyalty provider for a customer; the cart travels as given. */
data class RedeemProviderBody(
    @SerializedName("customer-id") val customerId: Int,
    @SerializedName("code") val code: String?,
    @SerializedName("amount") val amount: String?,
    @SerializedName("cart") val cart: Any?
)
