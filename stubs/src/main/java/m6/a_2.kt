// Stand-in for a library-internal class that the first commit names but doesn't hold (a device-fingerprint SDK merged into ModifierItemDao); only the members the project's code calls.
package m6

/** A collected signal: [l] is its value, empty when nothing was collected. */
abstract class a_2(@JvmField val l: String)
