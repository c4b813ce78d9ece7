/*
 * Fetches demo intents for an access token and exposes the call as a `flow` of `DataState`. The
 * flow emits loading, then either the response or an error.
 */
package com.peldalio.shared.interacators.sandbox

import com.peldalio.shared.datasource.network.model.sandbox.DemoIntentResponse
import com.peldalio.shared.datasource.services.SandboxService
import com.peldalio.shared.domain.util.CommonFlow
import com.peldalio.shared.domain.util.DataState
import com.peldalio.shared.domain.util.asCommonFlow
import com.peldalio.shared.errorhandling.AppException
import com.peldalio.shared.errorhandling.NetworkErrorMapper
import kotlinx.coroutines.flow.flow

class SandboxUseCase(
    private val sandboxService: SandboxService,
) {
    fun getDemoIntents(accessToken: String): CommonFlow<DataState<DemoIntentResponse>> =
        flow {
            try {
                emit(DataState.loading())
                // The token is forwarded as given. The service call runs only inside the flow
                // body, so it runs once per collection and never when `getDemoIntents` is merely
                // called.
                val payloadResponse = sandboxService.getDemoIntents(accessToken = accessToken)
                emit(DataState.data(data = payloadResponse))
            } catch (e: Throwable) {
                // Errors are emitted rather than thrown. Anything that is not an `AppException` is
                // mapped by `NetworkErrorMapper`.
                emit(
                    DataState.error(
                        error = (e as? AppException) ?: NetworkErrorMapper().mapThrowable(e),
                    ),
                )
            }
        }.asCommonFlow()
}
