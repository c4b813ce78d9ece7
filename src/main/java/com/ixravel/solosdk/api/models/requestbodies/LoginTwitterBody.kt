package com.ixravel.solosdk.api.models.requestbodies

import com.google.gson.annotations.SerializedName

/** Social sign-in through Twitter: the provider code (2), the token and its secret. */
data class LoginTwitterBody(
    @SerializedName("provider") val provider: Int,
    @SerializedName("token") val token: String?,
    @SerializedName("secret") val secret: String?
)
