/*
 * Wraps consumer statistics under the meta key, defaulting to an empty ConsumerMeta.
 */
package com.ixravel.solosdk.api.models.objects

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ConsumerData(
    @Expose
    @SerializedName("meta")
    var meta: ConsumerMeta = ConsumerMeta()
)
