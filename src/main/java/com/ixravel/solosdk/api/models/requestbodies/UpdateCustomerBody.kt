package com.ixravel.solosdk.api.models.requestbodies

import com.google.gson.annotations.SerializedName

/** Profile update. */
data class UpdateCustomerBody(
    @SerializedName("first-name") val firstName: String?,
    @SerializedName("last-name") val lastName: String?,
    @SerializedName("date-of-birth") val dateOfBirth: String?,
    @SerializedName("gender") val gender: String?,
    @SerializedName("email") val email: String?,
    @SerializedName("mobile") val mobile: String?
)
