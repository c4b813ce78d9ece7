/*
 * Holds a block's name, localized name, latitude, longitude and optional plain and localized
 * details; only the two localized fields name hyphenated JSON keys.
 */
package com.ixravel.solosdk.api.models.objects.address

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class BlockAttributes(
    val name: String,
    @Expose
    @SerializedName("name-localized")
    val nameLocalized : String,
    val lat: Double,
    val lng: Double,
    val details : String? = "",
    @Expose
    @SerializedName("details-localized")
    val detailsLocalized : String? = ""
)
