// Stand-in for a library-internal class that the first commit names but doesn't hold
// (the payment SDK's listener that hands each result to its callback; kind tells the call sites
// apart); only the members the project's code calls.
package app.http

class t1_2(private val callback: e2_2, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        callback.a(result)
    }
}
