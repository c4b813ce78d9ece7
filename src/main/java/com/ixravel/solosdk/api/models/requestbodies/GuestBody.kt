package com.ixravel.solosdk.api.models.requestbodies

import com.google.gson.annotations.SerializedName

/** Creates a guest customer from a name and a mobile number without plus sign. */
data class GuestBody(
    @SerializedName("first-name") val firstName: String?,
    @SerializedName("last-name") val lastName: String?,
    @SerializedName("mobile") val mobile: String?
)
