// Stand-in for a library-internal class that the first commit names but doesn't hold (a device-fingerprint SDK merged into ModifierItemDao); only the members the project's code calls.
package kc

/** The SDK's signal source that ModifierItemDao's second constructor keeps. */
class c_2
