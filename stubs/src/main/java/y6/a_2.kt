// Stand-in for a library-internal class that the first commit names but doesn't hold
// (the payment SDK's "not available" result); only the members the project's code calls.
package y6

class a_2 private constructor() {
    companion object {
        /** The result reported when a check fails. */
        @JvmField
        val a = a_2()
    }
}
