// Stand-in for a library-internal class that the first commit names but doesn't hold (a device-fingerprint SDK); only the members the project's code calls.
package app.http

/** A counter reading (e.g. a first-install time in milliseconds). */
class CounterValue(val value: Long) {
    companion object {
        /** A counter that has not counted anything yet. */
        @JvmStatic
        fun initial(): CounterValue = CounterValue(0L)

        /** initial() under the Kochava tracker jobs' name. */
        @JvmStatic
        fun build(): CounterValue = initial()

        /** initial() under the Kochava queue jobs' name. */
        @JvmStatic
        fun empty(): CounterValue = initial()
    }
}
