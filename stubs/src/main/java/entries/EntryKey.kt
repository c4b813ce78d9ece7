// Stand-in for a library-internal class that the first commit names but doesn't hold (a device-fingerprint SDK); only the members the project's code calls.
package entries

import stability.StabilityLevel

/** Names a signal, the first version that reads it and how stable its value is. */
class EntryKey(
    @JvmField val name: String,
    @JvmField val since: VersionNumber = VersionNumber.V_1,
    @JvmField val stability: StabilityLevel = StabilityLevel.STABLE
)
