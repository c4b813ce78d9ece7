// Stand-in for a library-internal class that the first commit names but doesn't hold (a device-fingerprint SDK); only the members the project's code calls.
package filters

import entries.Entry
import entries.EntryKey
import entries.VersionNumber
import stability.StabilityLevel

object EntryFilter {
    /** An entry for the key when the version reads it and the level admits its stability; else null. */
    @JvmStatic
    fun entryFor(version: VersionNumber, stabilityLevel: StabilityLevel, key: EntryKey, reader: () -> Any?): Entry? =
        if (version >= key.since && key.stability <= stabilityLevel) Entry(key, reader) else null
}
