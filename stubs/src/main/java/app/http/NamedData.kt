// Stand-in for a library-internal class that the first commit names but doesn't hold (a device-fingerprint SDK); only the members the project's code calls.
package app.http

/** What the SDK records about one installed package. */
class NamedData(val packageName: String, val permissions: KeyValueLists, val installTime: CounterValue?)
