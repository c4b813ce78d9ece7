// Stand-in for a library-internal class that the first commit names but doesn't hold (a device-fingerprint SDK); only the members the project's code calls.
package entries

/** Names one fingerprint signal; its key is named after the class. */
class EntrySpec13 private constructor() {
    fun entryKey(): EntryKey = EntryKey("EntrySpec13")

    companion object {
        @JvmField
        val instance: EntrySpec13 = EntrySpec13()
    }
}
