/*
 * Lazily builds a single AuthUseCase on first access, backed by the network module's auth service.
 */
package com.peldalio.shared.di

import com.peldalio.shared.interacators.auth.AuthUseCase

class AuthModule(private val networkModule: NetworkModule) {

    val authUseCase: AuthUseCase by lazy {
        AuthUseCase(networkModule.authService)
    }
}
