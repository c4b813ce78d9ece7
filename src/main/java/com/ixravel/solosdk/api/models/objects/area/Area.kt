/*
 * Gson model of an area, where JSON keys "area", "latitude" and "longitude" fill name, lat and
 * long.
 */
package com.ixravel.solosdk.api.models.objects.area

import com.google.gson.annotations.SerializedName

class Area {
    var id = ""

    @SerializedName("area")
    var name = ""

    @SerializedName("latitude")
    var lat = 0.0

    @SerializedName("longitude")
    var long = 0.0
}
