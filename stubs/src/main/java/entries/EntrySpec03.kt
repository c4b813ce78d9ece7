// Stand-in for a library-internal class that the first commit names but doesn't hold (a device-fingerprint SDK); only the members the project's code calls.
package entries

/** Names one fingerprint signal; its key is named after the class. */
class EntrySpec03 private constructor() {
    fun baseKey(): EntryKey = EntryKey("EntrySpec03")

    companion object {
        @JvmField
        val instance: EntrySpec03 = EntrySpec03()
    }
}
