// Stand-in for a library-internal class that the first commit names but doesn't hold (FingerprintJS Android SDK); only the members the project's code calls.
package clientsdk

import stability.StabilityLevel

/** The fingerprinting engine (version and stability level to device id) and the version asked for. */
class SdkClient(val engine: (Int, StabilityLevel) -> String, val version: Int)
