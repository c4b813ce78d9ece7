/*
 * Copies a shared auth response into this package's serializable holder of a user and a token.
 */
package com.peldalio.sdk.android.network.model

import com.peldalio.shared.datasource.network.model.auth.AuthResponse
import com.peldalio.shared.datasource.network.model.auth.User
import kotlinx.serialization.Serializable

@Serializable
data class AuthenticationData(
    val user: User? = null,
    val token: AuthToken? = null
)

/**
 * Returns null when the response has no data, while a missing user or token leaves only that field
 * null.
 */
fun AuthResponse.toAuthData(): AuthenticationData? {
    val responseUser = this.data?.user
    val user=responseUser?.let {
        // The arguments are positional, so they must follow the order of User's constructor.
        User(responseUser.isSuperuser,responseUser.name,responseUser.id,responseUser.email,responseUser.isOrgAdmin)
    }

    val responseToken = this.data?.token
    val token = responseToken?.let { AuthToken(responseToken.access,responseToken.refresh) }

    return this.data?.let { AuthenticationData(user,token)  }
}
