// Stand-in for a library-internal class that the first commit names but doesn't hold (a device-fingerprint SDK); only the members the project's code calls.
package support

import entries.EntryKey

/** The keyed reader pairs as a list, with the count of grouped lists they go beside. */
class ListSource(
    @JvmField val pairs: List<Pair<EntryKey, () -> Any?>>,
    @JvmField val groupCount: Int
) : AbstractList<Pair<EntryKey, () -> Any?>>() {
    override val size: Int get() = pairs.size
    override fun get(index: Int): Pair<EntryKey, () -> Any?> = pairs[index]
}
