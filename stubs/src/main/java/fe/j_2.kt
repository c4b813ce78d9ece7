// Stand-in for a library-internal class that the first commit names but doesn't hold (a device-fingerprint SDK merged into ModifierItemDao); only the members the project's code calls.
package fe

/** The SDK's third constructor argument of ModifierItemDao. */
class j_2
