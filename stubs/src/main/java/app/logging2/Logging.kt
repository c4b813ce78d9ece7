// Stand-in for a library-internal class that the first commit names but doesn't hold (Ktor client logging plugin internals; ktor-client-logging is not served here); only the members the project's code calls.
package app.logging2

import io.ktor.client.request.HttpRequest
import io.ktor.util.AttributeKey
import logging.CallLogger

/** Set on a call's attributes to keep that call out of the log. */
val DisableLogging: AttributeKey<Unit> = AttributeKey("DisableLogging")

/** The per-call logger kept in a call's attributes. */
val ClientCallLogger: AttributeKey<CallLogger> = AttributeKey("CallLogger")

/** The logging plugin's settings: the level it logs at. */
class Logging(val level: LogLevel) {
    fun logResponseException(log: StringBuilder, request: HttpRequest, cause: Throwable) {
        if (level.info) {
            log.append("RESPONSE ${request.url} failed with exception: $cause")
        }
    }
}
