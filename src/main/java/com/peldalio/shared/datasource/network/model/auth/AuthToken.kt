/*
 * Holds the access and refresh token strings; either is null if absent.
 */
package com.peldalio.shared.datasource.network.model.auth

import kotlinx.serialization.Serializable

@Serializable
data class AuthToken(
    val access: String? = null,
    val refresh: String? = null,
)
