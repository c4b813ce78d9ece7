package com.ixravel.solosdk.api.models.requestbodies

import com.google.gson.annotations.SerializedName

/** Sign-in with a user name (email or mobile) and password. */
data class LoginBody(
    @SerializedName("username") val username: String?,
    @SerializedName("password") val password: String?
)
