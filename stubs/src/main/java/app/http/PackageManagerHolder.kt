// Stand-in for a library-internal class that the first commit names but doesn't hold (a device-fingerprint SDK); only the members the project's code calls.
package app.http

/** Holds the package manager for the signal collector. */
class PackageManagerHolder(val packageManager: Any?)
