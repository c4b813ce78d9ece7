package com.ixravel.solosdk.api.models.requestbodies

import com.google.gson.annotations.SerializedName

/** The SMS code a customer received. */
data class CustomerSMSVerificationBody(
    @SerializedName("code") val code: String?
)
