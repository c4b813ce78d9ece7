/*
 * Pairs a driver's details with a bearing; either stays null when its key is missing from the
 * JSON.
 */
package com.ixravel.solosdk.api.models.kotlin

import com.google.gson.annotations.SerializedName

data class DeliveryDriver(
     @SerializedName("bearing")
     val bearing: Bearing? = null,
     @SerializedName("driver")
     val driver: Driver? = null,
)
