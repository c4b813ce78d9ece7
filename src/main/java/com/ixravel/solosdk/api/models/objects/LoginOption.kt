/*
 * Lists the login identifiers; Gson maps them by their serialized names, while get maps raw text
 * by hand.
 */
package com.ixravel.solosdk.api.models.objects

import com.google.gson.annotations.SerializedName

enum class LoginOption {
    @SerializedName("mobile-number")
    MOBILE_NUMBER,
    @SerializedName("email-address")
    EMAIL;

    companion object {
        @JvmStatic
        fun get(value: String): LoginOption {
            // Accepts both "email" and "email-address" for EMAIL; any unrecognised value falls
            // back to MOBILE_NUMBER.
            return when (value) {
                "mobile-number" -> MOBILE_NUMBER
                "email-address", "email" -> EMAIL
                else -> MOBILE_NUMBER
            }
        }
    }

}
