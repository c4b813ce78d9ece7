// Stand-in for a library-internal class that the first commit names but doesn't hold (a device-fingerprint SDK); only the members the project's code calls.
package app.http

import adapters.IndexedAdapter
import collectors.IndexedCollector
import providers.TaggedProvider
import support.TaggedHandle
import support.TaggedWrapper

/** Holds the sources the SDK collects device signals from. */
class SignalCollector(
        val packageManager: PackageManagerHolder,
        val sensors: TaggedProvider,
        val users: TaggedWrapper,
        val identifier: Any?,
        val systemInfo: Any?,
        val storeAccess: Any?,
        val adapter: IndexedAdapter,
        val resolver: TaggedHandle,
        val secondCollector: IndexedCollector,
        val thirdCollector: IndexedCollector,
        val featureSource: Any?,
        val primaryProvider: Any?,
        val decoder: Any?,
        val secondaryStore: Any?,
        val serviceHolder: Any?,
        val secondaryProvider: Any?,
        val displaySource: Any?
)
