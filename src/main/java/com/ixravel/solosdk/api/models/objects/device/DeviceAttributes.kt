/*
 * Gson-mapped device attributes whose JSON keys are hyphenated, so each property names its key
 * through SerializedName.
 */
package com.ixravel.solosdk.api.models.objects.device

import com.google.gson.annotations.SerializedName

/**
 * All five fields default to null, so a key absent from the JSON leaves its field null.
 */
data class DeviceAttributes(
        @SerializedName("application-id")
        var applicationId: String? = null,

        @SerializedName("device-token")
        var deviceToken: String? = null,

        @SerializedName("device-id")
        var deviceId: String? = null,

        @SerializedName("current-language")
        var currentLanguage: String? = null,

        @SerializedName("token")
        var token: String? = null)
