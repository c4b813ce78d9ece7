// Stand-in for a library-internal class that the first commit names but doesn't hold (a device-fingerprint SDK); only the members the project's code calls.
package groups

import entries.Entry
import entries.SignalSource
import entries.VersionNumber
import filters.EntryFilter
import stability.StabilityLevel

/** The source's four entry groups, each kept to the entries the version and level admit. */
object EntryGroups {
    private fun group(source: SignalSource, index: Int, version: VersionNumber, stabilityLevel: StabilityLevel): List<Entry> =
        source.group(index).mapNotNull { EntryFilter.entryFor(version, stabilityLevel, it.key, it.reader) }

    @JvmStatic
    fun firstGroup(source: SignalSource, version: VersionNumber, stabilityLevel: StabilityLevel) = group(source, 0, version, stabilityLevel)

    @JvmStatic
    fun secondGroup(source: SignalSource, version: VersionNumber, stabilityLevel: StabilityLevel) = group(source, 1, version, stabilityLevel)

    @JvmStatic
    fun thirdGroup(source: SignalSource, version: VersionNumber, stabilityLevel: StabilityLevel) = group(source, 2, version, stabilityLevel)

    @JvmStatic
    fun fourthGroup(source: SignalSource, version: VersionNumber, stabilityLevel: StabilityLevel) = group(source, 3, version, stabilityLevel)
}
