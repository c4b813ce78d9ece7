package com.ixravel.solosdk.api.models.requestbodies

import com.google.gson.annotations.SerializedName

/** Loyalty points to redeem at the point of sale. */
data class PosPointsRedemptionBody(
    @SerializedName("points") val points: Int
)
