// Stand-in for a library-internal class that the first commit names but doesn't hold (Ktor client logging plugin internals; ktor-client-logging is not served here); only the members the project's code calls.
package app.logging2

/** How much of each call is logged. */
enum class LogLevel(val info: Boolean, val headers: Boolean, val body: Boolean) {
    ALL(true, true, true),
    HEADERS(true, true, false),
    BODY(true, false, true),
    INFO(true, false, false),
    NONE(false, false, false)
}
