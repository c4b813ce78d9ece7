// Stand-in for a library-internal class that the first commit names but doesn't hold (a device-fingerprint SDK); only the members the project's code calls.
package entries

/** Names one fingerprint signal; its key is named after the class. */
class EntrySpec24 private constructor() {
    fun baseKey(): EntryKey = EntryKey("EntrySpec24")

    companion object {
        @JvmField
        val instance: EntrySpec24 = EntrySpec24()
    }
}
