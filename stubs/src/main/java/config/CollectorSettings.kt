// Stand-in for a library-internal class that the first commit names but doesn't hold (a device-fingerprint SDK); only the members the project's code calls.
package config

/** The keys, switch and items the collector is set up with. */
class CollectorSettings(val primaryKey: Any?, val secondaryKey: Any?, val enabled: Boolean, val items: Any?)
