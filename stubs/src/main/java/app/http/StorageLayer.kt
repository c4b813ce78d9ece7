// Stand-in for a library-internal class that the first commit names but doesn't hold (a device-fingerprint SDK); only the members the project's code calls.
package app.http

/** A storage layer over a primary and a secondary store. */
class StorageLayer(val primary: Any?, val secondary: Any?, val enabled: Boolean)
