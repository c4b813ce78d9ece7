// Stand-in for a library-internal class that the first commit names but doesn't hold (FingerprintJS Android SDK); only the members the project's code calls.
package calls

import stability.StabilityLevel

/** Computes the device id with [engine] for [version] and [stabilityLevel] and hands it to [onResult]. */
class VersionedRequest(
    val engine: (Int, StabilityLevel) -> String,
    val onResult: (String) -> Unit,
    val onError: (String) -> Unit,
    val version: Int,
    val stabilityLevel: StabilityLevel,
    val options: CallOptions
) : () -> Unit {
    override fun invoke() {
        onResult(engine(version, stabilityLevel))
    }
}
