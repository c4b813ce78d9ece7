// Stand-in for a library-internal class that the first commit names but doesn't hold (a device-fingerprint SDK); only the members the project's code calls.
package metadata

/** Who the client is: label, key, SDK version and range. */
class ClientMetadata(val label: Any?, val key: String, val version: String, val range: Any?)
