// Stand-in for a library-internal class that the first commit names but doesn't hold (FingerprintJS Android SDK); only the members the project's code calls.
package clientsdk

/** Receives the device id (empty when it could not be made). */
fun interface SdkEvent {
    fun onResult(deviceId: String)
}
