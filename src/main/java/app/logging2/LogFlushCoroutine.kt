/*
 * Logs an HTTP response body unless logging is off or the call carries DisableLogging. The body
 * text is gathered into a buffer, then written and the response log closed in finally, so the log
 * is closed even if reading the body fails.
 */
package app.logging2

import app.logutil.appendResponseBody
import io.ktor.client.statement.HttpResponse
import io.ktor.http.contentType
import io.ktor.util.InternalAPI

class LogFlushCoroutine(private val logging: Logging) : suspend (HttpResponse) -> Unit {
    @OptIn(InternalAPI::class)
    override suspend fun invoke(response: HttpResponse) {
        if (logging.level == LogLevel.NONE || response.call.attributes.contains(DisableLogging)) {
            return
        }
        val logger = response.call.attributes[ClientCallLogger]
        val log = StringBuilder()
        try {
            appendResponseBody(log, response.contentType(), response.content)
        } catch (cause: Throwable) {
            // Failures while reading the body are ignored; whatever was collected is still logged
        } finally {
            logger.logResponseBody(log.toString().trim())
            logger.closeResponseLog()
        }
    }
}
