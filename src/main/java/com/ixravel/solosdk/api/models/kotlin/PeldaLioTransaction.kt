/*
 * Transaction record that Gson fills from JSON, mapping the snake_case key amount_currency onto
 * amountCurrency.
 */
package com.ixravel.solosdk.api.models.kotlin

import com.google.gson.annotations.SerializedName

data class PeldaLioTransaction(

    @SerializedName("id")
    val id: String,

    @SerializedName("status")
    val status: String,

    @SerializedName("amount")
    val amount: Double,

    @SerializedName("amount_currency")
    val amountCurrency: String

)
