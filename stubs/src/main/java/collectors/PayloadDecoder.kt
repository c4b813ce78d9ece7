// Stand-in for a library-internal class that the first commit names but doesn't hold (a device-fingerprint SDK); only the members the project's code calls.
package collectors

/** Decodes the SDK's encrypted payloads. */
interface PayloadDecoder
