/*
 * Owns the one HttpClient and lazily creates the payment, auth and sandbox services, which all
 * share that client and the environment. The client is built as soon as the module is constructed.
 * Each service is created on its first access and reused afterwards.
 */
package com.peldalio.shared.di

import com.peldalio.shared.datasource.network.KtorClientFactory
import com.peldalio.shared.datasource.network.services.AuthServiceImpl
import com.peldalio.shared.datasource.network.services.PaymentServiceImpl
import com.peldalio.shared.datasource.network.services.SandboxServiceImpl
import com.peldalio.shared.datasource.services.AuthService
import com.peldalio.shared.datasource.services.PaymentService
import com.peldalio.shared.datasource.services.SandboxService
import com.peldalio.shared.util.Environment
import io.ktor.client.HttpClient

class NetworkModule(
    private val environment: Environment,
    enableLogs: Boolean,
    sdkVersion: String
) {
    private val httpClient: HttpClient = KtorClientFactory().build(
        enableLogs = environment == Environment.Staging || enableLogs,
        sdkVersion = sdkVersion
    )

    val paymentService: PaymentService by lazy {
        PaymentServiceImpl(
            environment = environment,
            httpClient = httpClient
        )
    }

    val authService: AuthService by lazy {
        AuthServiceImpl(
            environment = environment,
            httpClient = httpClient
        )
    }

    val sandboxService: SandboxService by lazy {
        SandboxServiceImpl(
            environment = environment,
            httpClient = httpClient
        )
    }
}
