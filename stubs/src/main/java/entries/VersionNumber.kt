// Stand-in for a library-internal class that the first commit names but doesn't hold (a device-fingerprint SDK); only the members the project's code calls.
package entries

/** Versions of the fingerprint layout, oldest first. */
enum class VersionNumber { V_1, V_2, V_3, V_4, V_5 }
