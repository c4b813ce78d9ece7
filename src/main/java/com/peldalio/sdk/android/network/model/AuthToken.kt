/*
 * Serializable pair of access and refresh tokens, either of which may be absent.
 */
package com.peldalio.sdk.android.network.model

import kotlinx.serialization.Serializable

@Serializable
data class AuthToken(
    val access: String? = null,
    val refresh: String? = null,
)
