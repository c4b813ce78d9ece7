/*
 * Describes a loyalty points redemption: points spent, their value, a numeric code, expiry text
 * and optional QR data. Every field carries @Expose, so it stays included when Gson only
 * serializes exposed fields.
 */
package com.ixravel.solosdk.api.models.objects

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class LoyaltyPointsPosRedemption(
    @Expose
    @SerializedName("points")
    val points: Int = 0,
    @Expose
    @SerializedName("value")
    val value: Double = 0.0,
    @Expose
    @SerializedName("code")
    val code: Int = 0,
    @Expose
    @SerializedName("expires-at")
    val expiresAt: String = "",
    @Expose
    @SerializedName("qr-data")
    val qrData: QrData? = null
)
