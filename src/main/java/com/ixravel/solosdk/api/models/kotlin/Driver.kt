/*
 * Holds driver contact and vehicle details that Gson reads from hyphenated JSON keys such as
 * photo-url.
 */
package com.ixravel.solosdk.api.models.kotlin

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so absent keys leave it null.
 */
data class Driver(
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("mobile")
    val mobile: String? = null,
    @SerializedName("photo-url")
    val photoURL: String? = null,
    @SerializedName("vehicle-description")
    val vehicleDescription: String? = null,
    @SerializedName("license-plate")
    val licensePlate: String? = null,
)
