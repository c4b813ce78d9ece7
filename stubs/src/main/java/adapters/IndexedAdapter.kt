// Stand-in for a library-internal class that the first commit names but doesn't hold (a device-fingerprint SDK); only the members the project's code calls.
package adapters

import collectors.IndexedCollector

/** Adapts one collector; [kind] tells which adapter it is. */
class IndexedAdapter(val collector: IndexedCollector, val kind: Int)
