// Stand-in for a library-internal class that the first commit names but doesn't hold
// (the payment SDK's result callback); only the members the project's code calls.
package app.http

fun interface e2_2 {
    /** Receives one result. */
    fun a(result: Any?)
}
