// Stand-in for a library-internal class that the first commit names but doesn't hold (a device-fingerprint SDK); only the members the project's code calls.
package collectors

/** A signal collector; [kind] tells which signal it collects. */
class IndexedCollector(val kind: Int)
