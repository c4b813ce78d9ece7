// Stand-in for a library-internal class that the first commit names but doesn't hold (a device-fingerprint SDK); only the members the project's code calls.
package app.http

/** The fallback cipher transformation name in use; set by whoever configures the SDK (nothing in the project does). */
object FallbackTransformation {
    lateinit var current: StringKey
}
