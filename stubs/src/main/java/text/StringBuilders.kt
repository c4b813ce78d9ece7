// Stand-in for a library-internal class that the first commit names but doesn't hold (kotlin stdlib); only the members the project's code calls.
package text

/** Builds strings. */
object StringBuilders {
    /** A builder holding [parts] one after another. */
    fun concat(vararg parts: String?): StringBuilder {
        val builder = StringBuilder()
        for (part in parts) {
            builder.append(part)
        }
        return builder
    }
}
