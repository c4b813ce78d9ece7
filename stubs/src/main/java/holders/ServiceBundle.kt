// Stand-in for a library-internal class that the first commit names but doesn't hold (a device-fingerprint SDK); only the members the project's code calls.
package holders

import app.http.ContextSource
import app.http.StoreCache
import providers.TaggedProvider

/** The services an API client uses. */
class ServiceBundle(val metadata: TaggedProvider, val contextSource: ContextSource, val storeCache: StoreCache, val clock: Any?)
