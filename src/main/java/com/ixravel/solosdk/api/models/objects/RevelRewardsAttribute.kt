/*
 * Holds creation and update timestamps and a purchase points value, mapped from hyphenated JSON
 * keys; points default to 0.0.
 */
package com.ixravel.solosdk.api.models.objects

import com.google.gson.annotations.SerializedName

data class RevelRewardsAttribute(
    @SerializedName("created-at")
    val createdAt: String? = null,
    @SerializedName("updated-at")
    val updatedAt: String? = null,
    @SerializedName("points-by-purchases")
    val pointsByPurchase: Double? = 0.0
)
