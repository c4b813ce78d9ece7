/*
 * Pairs a user with its tokens; missing fields decode to null.
 */
package com.peldalio.shared.datasource.network.model.auth

import kotlinx.serialization.Serializable

@Serializable
data class AuthData(
    val user: User? = null,
    val token: AuthToken? = null,
)
