package com.ixravel.solosdk.api.models.requestbodies

import com.google.gson.annotations.SerializedName

/** Authorizes a loyalty provider for a customer with a code. */
data class AuthorizeProviderBody(
    @SerializedName("customer-id") val customerId: Int,
    @SerializedName("code") val code: String?
)
