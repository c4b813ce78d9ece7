// Stand-in for a library-internal class that the first commit names but doesn't hold (FingerprintJS Android SDK); only the members the project's code calls.
package stability

enum class StabilityLevel {
    STABLE,
    OPTIMAL,
    UNIQUE
}
