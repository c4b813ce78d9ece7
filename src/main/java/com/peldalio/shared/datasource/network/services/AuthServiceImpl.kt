/*
 * Logs a user in by posting the email and password as a JSON LoginRequest to users/login/ under
 * the environment's base URL, using the shared HttpClient, and returns the decoded AuthResponse.
 */
package com.peldalio.shared.datasource.network.services

import com.peldalio.shared.datasource.network.model.auth.AuthResponse
import com.peldalio.shared.datasource.network.model.auth.LoginRequest
import com.peldalio.shared.datasource.services.AuthService
import com.peldalio.shared.util.Environment
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.contentType

internal class AuthServiceImpl(
    private val environment: Environment,
    private val httpClient: HttpClient
): AuthService {
    override suspend fun login(email: String, password: String): AuthResponse {
        val response = httpClient.post {
            // Marking the body as JSON makes the client's serializer encode the LoginRequest as
            // JSON.
            contentType(ContentType.Application.Json)
            // The base URL is joined to the path by plain concatenation, so it must end with a
            // slash.
            url("${environment.baseUrl}users/login/")
            setBody(
                LoginRequest(
                    email = email,
                    password = password
                )
            )
        }
        return response.body<AuthResponse>()
    }
}
