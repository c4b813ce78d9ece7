/*
 * Maps a JSON intent's id, embed_url and status into non-null string fields.
 */
package com.ixravel.solosdk.api.models.kotlin

import com.google.gson.annotations.SerializedName

data class PeldaLioIntent(
    @SerializedName("id") val id: String,
    @SerializedName("embed_url") val embedUrl: String,
    @SerializedName("status") val status: String
)
