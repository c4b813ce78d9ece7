package com.ixravel.solosdk.api.models.requestbodies

import com.google.gson.annotations.SerializedName

/** Asks for a password reset for a user name (phone or email). */
data class ForgotPasswordBody(
    @SerializedName("username") val username: String?
)
