/*
 * Logs response headers in the response pipeline, then passes the response on with proceedWith. An
 * exception from later stages is logged with the request and rethrown, and headers are written in
 * finally either way.
 */
package app.logging2

import app.logutil.appendResponseHeader
import io.ktor.client.statement.HttpResponse
import io.ktor.util.pipeline.PipelineContext

class LogRequestCollector(private val logging: Logging) :
    suspend (PipelineContext<HttpResponse, Unit>, HttpResponse) -> Unit {
    override suspend fun invoke(context: PipelineContext<HttpResponse, Unit>, response: HttpResponse) {
        if (logging.level == LogLevel.NONE || response.call.attributes.contains(DisableLogging)) {
            return
        }
        val logger = response.call.attributes[ClientCallLogger]
        val header = StringBuilder()
        var failed = false
        try {
            appendResponseHeader(header, response.call.response, logging.level)
            // Running proceedWith inside try means failures from downstream stages are also
            // caught, logged and rethrown.
            context.proceedWith(context.subject)
        } catch (cause: Throwable) {
            logging.logResponseException(header, response.call.request, cause)
            failed = true
            throw cause
        } finally {
            logger.logResponseHeader(header.toString())
            // The response log stays open only while its body is still to be logged
            if (failed || !logging.level.body) {
                logger.closeResponseLog()
            }
        }
    }
}
