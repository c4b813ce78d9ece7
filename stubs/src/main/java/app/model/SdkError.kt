// Stand-in for a library-internal class that the first commit names but doesn't hold (a device-fingerprint SDK); only the members the project's code calls.
package app.model

/** An error reported by the fingerprint API: request id, error code and description, as given. */
class SdkError(val requestId: String?, val code: Int, val description: String?, val flags: Int) : Exception(description) {
    constructor() : this(null, 0, null, 0)
}
