// Stand-in for a library-internal class that the first commit names but doesn't hold (a device-fingerprint SDK); only the members the project's code calls.
package app.http

/** The network state could not be read: ACCESS_NETWORK_STATE is not granted. */
class AllNetworksPermissionError private constructor() : SecurityException("android.permission.ACCESS_NETWORK_STATE not granted") {
    companion object {
        @JvmField
        val INSTANCE = AllNetworksPermissionError()
    }
}
