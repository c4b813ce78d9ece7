// Stand-in for a library-internal class that the first commit names but doesn't hold (a device-fingerprint SDK); only the members the project's code calls.
package app.http

import holders.ServiceBundle

/** Gathers the parts an API client is built from: config parser, signal collector, services, preferences. */
class ApiClientBuilder(
        val configParser: ConfigParser,
        val signalCollector: SignalCollector,
        val services: ServiceBundle,
        val preferences: Any?
) {
    /** The request parts the client sends through; set once the client is wired. */
    lateinit var metadataSource: MetadataSource
    lateinit var requestExecutor: RequestExecutor
    lateinit var requestBuilder: RequestBuilder
}
