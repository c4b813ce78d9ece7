// Stand-in for a library-internal class that the first commit names but doesn't hold (a device-fingerprint SDK); only the members the project's code calls.
package providers

/** Provides from [target] (with [argument]); [kind] tells which provider it is. */
class TaggedProvider(val target: Any?, val argument: Any?, val kind: Int)
