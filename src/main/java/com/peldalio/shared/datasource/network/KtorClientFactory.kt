package com.peldalio.shared.datasource.network

import android.util.Log
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.defaultRequest
import io.ktor.client.plugins.observer.ResponseObserver
import io.ktor.client.request.header
import io.ktor.serialization.kotlinx.json.json
import kotlinx.serialization.json.Json

/**
 * Builds the HttpClient every PeldaLio service shares: JSON bodies (unknown keys ignored), the SDK
 * version on each request and, when enableLogs is set, one log line per response.
 */
class KtorClientFactory {
    fun build(enableLogs: Boolean, sdkVersion: String): HttpClient = HttpClient(OkHttp) {
        install(ContentNegotiation) {
            // ignoreUnknownKeys lets new server fields pass. explicitNulls = false lets missing
            // keys take the models' null defaults and leaves nulls out of request bodies.
            json(Json { ignoreUnknownKeys = true; explicitNulls = false })
        }
        defaultRequest {
            // Sent on every request built by this client.
            header("X-SDK-Version", sdkVersion)
        }
        if (enableLogs) {
            // Logs the method, the full URL with any query string, and the status.
            install(ResponseObserver) {
                onResponse { response ->
                    Log.d("PeldaLio", "${response.call.request.method.value} ${response.call.request.url} -> ${response.status}")
                }
            }
        }
    }
}
