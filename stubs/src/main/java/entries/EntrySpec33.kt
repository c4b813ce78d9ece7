// Stand-in for a library-internal class that the first commit names but doesn't hold (a device-fingerprint SDK); only the members the project's code calls.
package entries

/** Names one fingerprint signal; its key is named after the class. */
class EntrySpec33 private constructor() {
    fun entryKey(): EntryKey = EntryKey("EntrySpec33")

    companion object {
        @JvmField
        val instance: EntrySpec33 = EntrySpec33()
    }
}
