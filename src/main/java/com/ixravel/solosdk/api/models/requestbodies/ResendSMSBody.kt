package com.ixravel.solosdk.api.models.requestbodies

import com.google.gson.annotations.SerializedName

/** Asks the server to send the SMS code again to a customer's mobile. */
data class ResendSMSBody(
    @SerializedName("customer-id") val customerId: String?,
    @SerializedName("mobile") val mobile: String?
)
