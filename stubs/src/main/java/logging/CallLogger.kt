// Stand-in for a library-internal class that the first commit names but doesn't hold (Ktor client logging); only the members the project's code calls.
package logging

/** Collects a call's log text in [buffer]; [flush] hands it to [sink] and empties the buffer. */
class CallLogger(private val sink: (String) -> Unit) {
    val buffer = StringBuilder()

    fun logResponseHeader(message: String) {
        buffer.appendLine(message)
    }

    fun logResponseBody(message: String) {
        buffer.appendLine(message)
    }

    /** Ends the call's response log: hands what was collected to the sink. */
    fun closeResponseLog() {
        flush()
    }

    fun flush() {
        sink(buffer.toString())
        buffer.setLength(0)
    }
}
