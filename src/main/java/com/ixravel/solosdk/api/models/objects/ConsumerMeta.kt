/*
 * Consumer spending and order counts read from hyphenated JSON keys; each stays null when its key
 * is absent, so a missing count differs from zero.
 */
package com.ixravel.solosdk.api.models.objects

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ConsumerMeta(
    @Expose
    @SerializedName("total-spent")
    var totalSpent: Double? = null,

    @Expose
    @SerializedName("number-of-orders")
    var numberOfOrders: Int? = null,

    @Expose
    @SerializedName("number-of-canceled-orders")
    var numberOfCanceledOrders: Int? = null
)
