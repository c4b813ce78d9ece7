/*
 * Puts driver details and a nested bearing into one Gson-mapped object, using the same hyphenated
 * keys as Driver.
 */
package com.ixravel.solosdk.api.models.kotlin

import com.google.gson.annotations.SerializedName

/**
 * Any key missing from the JSON leaves its field null.
 */
data class LyveDriver(
    @SerializedName("name") val name: String? = null,
    @SerializedName("mobile") val mobile: String? = null,
    @SerializedName("photo-url") val photoURL: String? = null,
    @SerializedName("vehicle-description") val vehicleDescription: String? = null,
    @SerializedName("license-plate") val licensePlate: String? = null,
    @SerializedName("bearing") val bearing: Bearing? = null
)
