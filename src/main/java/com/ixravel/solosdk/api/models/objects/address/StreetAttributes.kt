/*
 * Holds one street's coordinates with plain and localized name and details; Gson reads the
 * localized fields from hyphenated JSON keys.
 */
package com.ixravel.solosdk.api.models.objects.address

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class StreetAttributes(
    val name: String,
    @Expose
    @SerializedName(value = "name-localized")
    val nameLocalized: String,
    val lat: Double,
    val lng: Double,
    val details: String? = "",
    @Expose
    @SerializedName(value = "details-localized")
    val detailsLocalized: String? = ""
)
