// Stand-in for a library-internal class that the first commit names but doesn't hold (a device-fingerprint SDK); only the members the project's code calls.
package entries

/** Reads value [index] from the source only when invoked. */
class SourceReader(@JvmField val source: SignalSource, @JvmField val index: Int) : () -> Any? {
    override fun invoke(): Any? = source.read(index)
}
