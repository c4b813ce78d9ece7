/*
 * Logs in with an email and password by passing them to the auth use case of a lazily built auth
 * module, returning its result flow unchanged.
 */
package com.peldalio.sdk.android.network

import com.peldalio.sdk.android.utils.EnvironmentConstants
import com.peldalio.shared.datasource.network.model.auth.AuthResponse
import com.peldalio.shared.di.AuthModule
import com.peldalio.shared.di.NetworkModule
import com.peldalio.shared.domain.util.CommonFlow
import com.peldalio.shared.domain.util.DataState

private class LoginUseCase {
    private val networkModule by lazy{NetworkModule(EnvironmentConstants.ENVIRONMENT, enableLogs = false, sdkVersion="1.0.2")}
    /**
     * Reading networkModule here means the first login call builds both modules.
     */
    private val authModule by lazy { AuthModule(networkModule) }
    fun login(email:String, password:String): CommonFlow<DataState<AuthResponse>> = authModule.authUseCase.login(email,password)
}
