package com.peldalio.shared.datasource.network.model.auth

import kotlinx.serialization.Serializable

/** Body of users/login/. */
@Serializable
data class LoginRequest(
    val email: String,
    val password: String,
)
