package com.ixravel.solosdk.api.models.requestbodies

import com.google.gson.annotations.SerializedName

/** Changes an address's label, telephone and delivery instructions. */
data class UpdateCustomerAddressBody(
    @SerializedName("label") val label: String?,
    @SerializedName("telephone") val telephone: String?,
    @SerializedName("instructions") val instructions: String?
)
