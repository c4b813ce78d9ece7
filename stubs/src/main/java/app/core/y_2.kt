// Stand-in for a library-internal class that the first commit names but doesn't hold (a device-fingerprint SDK merged into ModifierItemDao); only the members the project's code calls.
package app.core

/** The SDK's second constructor argument of ModifierItemDao. */
class y_2
