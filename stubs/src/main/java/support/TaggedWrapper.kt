// Stand-in for a library-internal class that the first commit names but doesn't hold (a device-fingerprint SDK); only the members the project's code calls.
package support

/** Wraps [target]; [kind] tells which wrapper it is. */
class TaggedWrapper(val target: Any?, val kind: Int)
