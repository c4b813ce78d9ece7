// Stand-in for a library-internal class that the first commit names but doesn't hold (a device-fingerprint SDK); only the members the project's code calls.
package entries

/** What the store loads: the source of the signals. encode writes a list of entries or key/reader pairs as text. */
class LoadedData(@JvmField val source: SignalSource) {
    companion object {
        @JvmStatic
        fun encode(items: List<*>): String = items.joinToString(";") { item ->
            when (item) {
                is Entry -> item.key.name + "=" + item.reader()
                is Pair<*, *> -> (item.first as EntryKey).name + "=" + (item.second as () -> Any?)()
                else -> item.toString()
            }
        }
    }
}
