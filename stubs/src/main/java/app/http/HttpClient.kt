// Stand-in for a library-internal class that the first commit names but doesn't hold (a device-fingerprint SDK); only the members the project's code calls.
package app.http

/** The SDK's HTTP client over its preferences and (optionally) a storage layer. */
class HttpClient(val preferences: Any?, val storage: StorageLayer?)
