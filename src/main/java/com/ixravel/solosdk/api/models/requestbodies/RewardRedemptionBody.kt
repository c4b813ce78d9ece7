/*
 * Request body pairing an integer type with a list of string items.
 */
package com.ixravel.solosdk.api.models.requestbodies

data class RewardRedemptionBody(val type: Int, val items: ArrayList<String>)
