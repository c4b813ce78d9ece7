// Stand-in for a library-internal class that the first commit names but doesn't hold (a device-fingerprint SDK); only the members the project's code calls.
package support

/** A handle on [target]; [kind] tells which one. */
class TaggedHandle(val target: Any?, val kind: Int)
