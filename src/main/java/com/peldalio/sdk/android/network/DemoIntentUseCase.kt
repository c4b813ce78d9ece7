/*
 * Fetches demo intents for an access token by passing it to the sandbox use case, building the
 * network and sandbox modules lazily on the first call.
 */
package com.peldalio.sdk.android.network

import com.peldalio.sdk.android.utils.EnvironmentConstants
import com.peldalio.shared.datasource.network.model.sandbox.DemoIntentResponse
import com.peldalio.shared.di.NetworkModule
import com.peldalio.shared.di.SandboxModule
import com.peldalio.shared.domain.util.CommonFlow
import com.peldalio.shared.domain.util.DataState

private class DemoIntentUseCase {
    /**
     * Created only when sandboxModule first reads it, with logging turned off.
     */
    private val networkModule by lazy{NetworkModule(EnvironmentConstants.ENVIRONMENT, enableLogs = false, sdkVersion="1.0.2")}
    private val sandboxModule by lazy { SandboxModule(networkModule) }
     fun getDemoIntents(accessToken:String): CommonFlow<DataState<DemoIntentResponse>> = sandboxModule.sandboxUseCase.getDemoIntents(accessToken)
}
