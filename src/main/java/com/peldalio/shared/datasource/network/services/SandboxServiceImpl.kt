/*
 * Fetches the sandbox demo intents with a GET to d/sandbox/demo-intents/ under the environment's
 * base URL, authorised by the caller's access token, and decodes the reply into a
 * DemoIntentResponse.
 */
package com.peldalio.shared.datasource.network.services

import com.peldalio.shared.datasource.network.model.sandbox.DemoIntentResponse
import com.peldalio.shared.datasource.services.SandboxService
import com.peldalio.shared.util.Environment
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.headers
import io.ktor.client.request.url

internal class SandboxServiceImpl(
    private val environment: Environment,
    private val httpClient: HttpClient
) : SandboxService {
    override suspend fun getDemoIntents(accessToken: String): DemoIntentResponse {
        val response = httpClient.get {
            headers {
                // The token is inserted as given, so callers pass it without the Bearer prefix.
                append("Authorization", "Bearer $accessToken")
            }
            url("${environment.baseUrl}d/sandbox/demo-intents/")
        }
        return response.body<DemoIntentResponse>()
    }
}
