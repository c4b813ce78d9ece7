// Stand-in for a library-internal class that the first commit names but doesn't hold (a device-fingerprint SDK); only the members the project's code calls.
package entries

/** Names one fingerprint signal; its key is named after the class. */
class EntrySpec36 private constructor() {
    fun typedKey(): EntryKey = EntryKey("EntrySpec36")

    companion object {
        @JvmField
        val instance: EntrySpec36 = EntrySpec36()
    }
}
