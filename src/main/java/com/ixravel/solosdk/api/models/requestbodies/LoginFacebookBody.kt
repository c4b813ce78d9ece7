package com.ixravel.solosdk.api.models.requestbodies

import com.google.gson.annotations.SerializedName

/** Social sign-in through Facebook: the provider code (4) and the Facebook token. */
data class LoginFacebookBody(
    @SerializedName("provider") val provider: Int,
    @SerializedName("token") val token: String?
)
