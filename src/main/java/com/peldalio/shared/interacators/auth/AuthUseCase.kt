/*
 * Wraps the login call to the auth service in a `flow` that reports progress as `DataState`
 * values. Each time the flow is collected, it first emits loading, then calls the service once
 * with the given credentials and emits either the response or an error.
 */
package com.peldalio.shared.interacators.auth

import com.peldalio.shared.datasource.network.model.auth.AuthResponse
import com.peldalio.shared.datasource.services.AuthService
import com.peldalio.shared.domain.util.CommonFlow
import com.peldalio.shared.domain.util.DataState
import com.peldalio.shared.domain.util.asCommonFlow
import com.peldalio.shared.errorhandling.AppException
import com.peldalio.shared.errorhandling.NetworkErrorMapper
import kotlinx.coroutines.flow.flow

class AuthUseCase (
    private val authService: AuthService,
) {

    fun login(
        email: String,
        password: String,
    ): CommonFlow<DataState<AuthResponse>> =
        flow {
            try {
                emit(DataState.loading())

                val payloadResponse = authService.login(
                    email = email,
                    password = password
                )

                emit(DataState.data(data = payloadResponse))

            } catch (e: Throwable) {
                // Failures are emitted, not rethrown. An `AppException` passes through as is, and
                // any other throwable is converted by a new `NetworkErrorMapper`.
                emit(
                    DataState.error(
                        error = (e as? AppException) ?: NetworkErrorMapper().mapThrowable(e)
                    )
                )
            }
        }.asCommonFlow()
}
