// Stand-in for a library-internal class that the first commit names but doesn't hold (a device-fingerprint SDK); only the members the project's code calls.
package store

import entries.LoadedData

/** Loads the data through the given reader; a failure comes back as a failed Result. */
class AppLocalesStore(private val reader: () -> LoadedData) {
    fun load(): Result<LoadedData> = runCatching { reader() }
}
