/*
 * Holds a customer's name, mobile number, country code and reward code, mapped by Gson from
 * snake_case JSON keys; every field may be null.
 */
package com.ixravel.solosdk.api.models.objects

import com.google.gson.annotations.SerializedName

data class QrData(
    @SerializedName("customer_name")
    var customerName: String? = null,
    @SerializedName("customer_mobile_number")
    var customerMobileNumber: String? = null,
    @SerializedName("mobile_country_code")
    var mobileCountryCode: Int? = null,
    @SerializedName("reward_code")
    var rewardCode: String? = null
)
