package com.ixravel.solosdk.api.models.requestbodies

import com.google.gson.annotations.SerializedName

/** Social sign-in through Google: the provider code (1) and the Google token. */
data class LoginGoogleBody(
    @SerializedName("provider") val provider: Int,
    @SerializedName("token") val token: String?
)
