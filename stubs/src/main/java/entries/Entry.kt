// Stand-in for a library-internal class that the first commit names but doesn't hold (a device-fingerprint SDK); only the members the project's code calls.
package entries

/** A signal key with the deferred reader of its value. */
class Entry(@JvmField val key: EntryKey, @JvmField val reader: () -> Any?)
