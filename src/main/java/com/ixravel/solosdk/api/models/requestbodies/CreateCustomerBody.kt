package com.ixravel.solosdk.api.models.requestbodies

import com.google.gson.annotations.SerializedName

/** Registration: login id, password, names, mobile, email, verification status, account type and referral code. */
data class CreateCustomerBody(
    @SerializedName("username") val username: String?,
    @SerializedName("password") val password: String?,
    @SerializedName("first-name") val firstName: String?,
    @SerializedName("last-name") val lastName: String?,
    @SerializedName("mobile") val mobile: String?,
    @SerializedName("email") val email: String?,
    @SerializedName("status") val status: String?,
    @SerializedName("type") val type: String?,
    @SerializedName("referral-code") val referralCode: String?
)
