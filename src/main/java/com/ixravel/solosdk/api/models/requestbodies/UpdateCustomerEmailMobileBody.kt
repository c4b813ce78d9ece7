package com.ixravel.solosdk.api.models.requestbodies

import com.google.gson.annotations.SerializedName

/** Sets a guest's name and mobile number. */
data class UpdateCustomerEmailMobileBody(
    @SerializedName("name") val name: String?,
    @SerializedName("mobile") val mobile: String?
)
