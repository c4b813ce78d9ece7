// Stand-in for a library-internal class that the first commit names but doesn't hold (library not known); only the members the project's code calls.
package sessionstates

/** Holds a session's current status; [errorMarker] is the status after an error. */
class SessionStates(initial: Any?) {
    var current: Any? = initial
        private set

    fun update(value: Any?) {
        current = value
    }

    companion object {
        @JvmField
        val errorMarker = Any()
    }
}
