// Stand-in for a library-internal class that the first commit names but doesn't hold (a device-fingerprint SDK); only the members the project's code calls.
package entries

/** Names one fingerprint signal; its key is named after the class. */
class EntrySpec30 private constructor() {
    fun key(): EntryKey = EntryKey("EntrySpec30")

    companion object {
        @JvmField
        val instance: EntrySpec30 = EntrySpec30()
    }
}
