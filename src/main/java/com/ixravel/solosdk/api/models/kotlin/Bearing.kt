/*
 * Carries a position and eta parsed by Gson, with coordinates kept as strings.
 */
package com.ixravel.solosdk.api.models.kotlin

import com.google.gson.annotations.SerializedName

/**
 * The JSON key long is read into lng.
 */
data class Bearing(
    @SerializedName("lat")
    val lat: String? = null,
    @SerializedName("long")
    val lng: String? = null,
    @SerializedName("eta")
    val eta: Int? = null

)
