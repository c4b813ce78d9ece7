// Stand-in for a library-internal class that the first commit names but doesn't hold (a device-fingerprint SDK); only the members the project's code calls.
package entries

/** The device values the readers draw on; each reader kind has its own index space. */
interface SignalSource {
    fun query(index: Int): Any?
    fun lookup(index: Int): Any?
    fun read(index: Int): Any?
    fun group(index: Int): List<Entry>
}
