// Stand-in for a library-internal class that the first commit names but doesn't hold (a device-fingerprint SDK); only the members the project's code calls.
package app.http

/** Reads from the SDK's cache store. */
class StoreReader(val store: Any?)
