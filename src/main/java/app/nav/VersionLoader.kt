/*
 * Loads data from an AppLocalesStore, turns its source into one encoded value chosen by version,
 * and reports that value through a callback. Before V_5, the four entry groups from EntryGroups
 * are encoded, joined and hashed. Otherwise a fixed table of entry keys paired with source readers
 * is turned into an entry list, and that list is encoded. Failures from loading, hashing or
 * encoding are held as Result values until the end. A failure then triggers onError and is
 * rethrown.
 */
package app.nav

import callback.ValueCallback
import entries.*
import filters.EntryFilter
import groups.EntryGroups
import hashing.Hasher
import kotlin.jvm.internal.Lambda
import stability.StabilityLevel
import store.AppLocalesStore
import support.ListSource

/**
 * Lambda<Unit>(0) declares a function of no arguments, so a single call to invoke runs one whole
 * load.
 */
class VersionLoader(
    @JvmField val store: AppLocalesStore,
    onSuccess: ValueCallback,
    onError: ValueCallback,
    @JvmField val version: VersionNumber,
    @JvmField val stabilityLevel: StabilityLevel,
    @JvmField val hasher: Hasher
) : Lambda<Unit>(0), () -> Unit {

    /**
     * The callbacks are kept as plain function types so invoke can call them directly. onSuccess
     * receives the final value, and onError runs just before a failure is rethrown.
     */
    @JvmField
    val onSuccess: (Any?) -> Any? = onSuccess

    @JvmField
    val onError: (Any?) -> Any? = onError

    override fun invoke() {
        val loaded = store.load().map { data ->
            val source = data.source
            // Versions before V_5 hash the four grouped entry lists; later versions build keyed entries.
            if (version < VersionNumber.V_5) {
                // The four encodings are joined with no separator before hashing: encodings "ab",
                // "", "c" and "d" hash the same input as "a", "bc", "" and "d".
                runCatching {
                    Hasher.hash(
                        listOf(
                            LoadedData.encode(EntryGroups.firstGroup(source, version, stabilityLevel)),
                            LoadedData.encode(EntryGroups.secondGroup(source, version, stabilityLevel)),
                            LoadedData.encode(EntryGroups.thirdGroup(source, version, stabilityLevel)),
                            LoadedData.encode(EntryGroups.fourthGroup(source, version, stabilityLevel))
                        ).joinToString("")
                    )
                }
            } else {
                // All 49 pairs are built on every call. Each reader is a no-argument function over
                // the same source, so nothing is read from the source here. The same index can
                // pair with different reader types, for example 24 with both SourceQuery and
                // SourceReader.
                val pairs: List<Pair<EntryKey, () -> Any?>> = listOf(
                    EntrySpec01.instance.entryKey() to SourceQuery(source, 2),
                    EntrySpec02.instance.baseKey() to SourceQuery(source, 13),
                    EntrySpec03.instance.baseKey() to SourceQuery(source, 24),
                    EntrySpec04.instance.baseKey() to SourceLookup(source, 5),
                    EntrySpec05.instance.baseKey() to SourceLookup(source, 6),
                    EntrySpec06.instance.entryKey() to SourceLookup(source, 7),
                    EntrySpec07.instance.baseKey() to SourceLookup(source, 8),
                    EntrySpec08.instance.baseKey() to SourceLookup(source, 9),
                    EntrySpec09.instance.entryKey() to SourceLookup(source, 10),
                    EntrySpec10.instance.typedKey() to SourceReader(source, 22),
                    EntrySpec11.instance.typedKey() to SourceReader(source, 23),
                    EntrySpec12.instance.key() to SourceReader(source, 24),
                    EntrySpec13.instance.entryKey() to SourceReader(source, 25),
                    EntrySpec14.instance.key() to SourceReader(source, 26),
                    EntrySpec15.instance.typedKey() to SourceReader(source, 27),
                    EntrySpec16.instance.typedKey() to SourceReader(source, 28),
                    EntrySpec17.instance.typedKey() to SourceReader(source, 29),
                    EntrySpec18.instance.baseKey() to SourceQuery(source, 0),
                    EntrySpec19.instance.baseKey() to SourceQuery(source, 1),
                    EntrySpec20.instance.typedKey() to SourceQuery(source, 3),
                    EntrySpec21.instance.typedKey() to SourceQuery(source, 4),
                    EntrySpec22.instance.entryKey() to SourceQuery(source, 5),
                    EntrySpec23.instance.typedKey() to SourceQuery(source, 6),
                    EntrySpec24.instance.baseKey() to SourceQuery(source, 7),
                    EntrySpec25.instance.typedKey() to SourceQuery(source, 8),
                    EntrySpec26.instance.typedKey() to SourceQuery(source, 9),
                    EntrySpec27.instance.baseKey() to SourceQuery(source, 10),
                    EntrySpec28.instance.baseKey() to SourceQuery(source, 11),
                    EntrySpec29.instance.baseKey() to SourceQuery(source, 12),
                    EntrySpec30.instance.key() to SourceQuery(source, 14),
                    EntrySpec31.instance.typedKey() to SourceQuery(source, 15),
                    EntrySpec32.instance.typedKey() to SourceQuery(source, 16),
                    EntrySpec33.instance.entryKey() to SourceQuery(source, 17),
                    EntrySpec34.instance.entryKey() to SourceQuery(source, 18),
                    EntrySpec35.instance.key() to SourceQuery(source, 19),
                    EntrySpec36.instance.typedKey() to SourceQuery(source, 20),
                    EntrySpec37.instance.key() to SourceQuery(source, 21),
                    EntrySpec38.instance.key() to SourceQuery(source, 22),
                    EntrySpec39.instance.baseKey() to SourceQuery(source, 23),
                    EntrySpec40.instance.baseKey() to SourceQuery(source, 25),
                    EntrySpec41.instance.entryKey() to SourceQuery(source, 26),
                    EntrySpec42.instance.baseKey() to SourceQuery(source, 27),
                    EntrySpec43.instance.baseKey() to SourceQuery(source, 28),
                    EntrySpec44.instance.typedKey() to SourceQuery(source, 29),
                    EntrySpec45.instance.baseKey() to SourceLookup(source, 0),
                    EntrySpec46.instance.key() to SourceLookup(source, 1),
                    EntrySpec47.instance.baseKey() to SourceLookup(source, 2),
                    EntrySpec48.instance.key() to SourceLookup(source, 3),
                    EntrySpec49.instance.entryKey() to SourceLookup(source, 4)
                )
                val selected = if (version in VersionNumber.V_1..VersionNumber.V_4) {
                    val grouped = (
                        listOf(
                            EntryGroups.firstGroup(source, version, stabilityLevel),
                            EntryGroups.secondGroup(source, version, stabilityLevel),
                            EntryGroups.thirdGroup(source, version, stabilityLevel),
                            EntryGroups.fourthGroup(source, version, stabilityLevel)
                        )
                    ).flatten()
                    // ListSource gets the whole pair table and 4, and the flattened group entries
                    // are appended after it.
                    ListSource(pairs, 4) + grouped
                } else {
                    val filtered = ArrayList<Entry>()
                    for (pair in pairs) {
                        // A null from EntryFilter drops that pair. Kept entries stay in table
                        // order, so the list holds at most 49 entries.
                        val entry = EntryFilter.entryFor(version, stabilityLevel, pair.first, pair.second)
                        if (entry != null) {
                            filtered.add(entry)
                        }
                    }
                    filtered
                }
                // Only encoding is caught here. An exception from building pairs or filtering is
                // thrown from map itself, because Result.map does not catch, and it leaves invoke
                // before either callback runs.
                runCatching { LoadedData.encode(selected) }
            }
        }
        // loaded wraps an inner Result. mapCatching with getOrThrow flattens the two, so a failure
        // at either level becomes the outcome's exception.
        val outcome = loaded.mapCatching { it.getOrThrow() }
        val error = outcome.exceptionOrNull()
        if (error == null) {
            // The outcome succeeded, so getOrNull returns the hashed or encoded value itself.
            onSuccess(outcome.getOrNull())
        } else {
            // onError gets no detail of the failure. The exception is rethrown afterwards, so the
            // caller of invoke sees both the callback and the throw.
            onError("")
            throw error
        }
    }
}
