// Stand-in for a library-internal class that the first commit names but doesn't hold (FingerprintJS Android SDK); only the members the project's code calls.
package clientsdk

/** Passes a result on to [event]. */
class ReportCallback(val event: SdkEvent, val kind: Int) : (String) -> Unit {
    override fun invoke(value: String) {
        event.onResult(value)
    }
}
