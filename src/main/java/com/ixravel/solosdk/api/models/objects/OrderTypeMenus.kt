/*
 * Pairs an order type string with the id and URI of its menu, as read by Gson.
 */
package com.ixravel.solosdk.api.models.objects

import com.google.gson.annotations.SerializedName

data class OrderTypeMenus (
    @SerializedName("type")
    var type: String = "",
    @SerializedName("id")
    var id: String = "",
    @SerializedName("uri")
    var menuUri: String = "",
)
