// Stand-in for a library-internal class that the first commit names but doesn't hold (Ktor client logging plugin internals; ktor-client-logging is not served here); only the members the project's code calls.
package app.logutil

import app.logging2.LogLevel
import io.ktor.client.statement.HttpResponse
import io.ktor.http.ContentType
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.readRemaining
import io.ktor.utils.io.core.readText

/** Appends the response's status line and, at header level, its headers. */
fun appendResponseHeader(log: StringBuilder, response: HttpResponse, level: LogLevel) {
    if (level.info) {
        log.appendLine("RESPONSE: ${response.status}")
        log.appendLine("METHOD: ${response.call.request.method}")
        log.appendLine("FROM: ${response.call.request.url}")
    }
    if (level.headers) {
        log.appendLine("COMMON HEADERS")
        for ((name, values) in response.headers.entries()) {
            log.appendLine("-> $name: ${values.joinToString("; ")}")
        }
    }
}

/** Appends the response body as text, between start and end marks. */
suspend fun appendResponseBody(log: StringBuilder, contentType: ContentType?, content: ByteReadChannel) {
    log.appendLine("BODY Content-Type: $contentType")
    log.appendLine("BODY START")
    // Unlike Ktor, ignores the content type's charset and lets a failed read throw.
    log.appendLine(content.readRemaining().readText())
    log.append("BODY END")
}
