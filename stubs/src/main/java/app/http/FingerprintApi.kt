// Stand-in for a library-internal class that the first commit names but doesn't hold (a device-fingerprint SDK); only the members the project's code calls.
package app.http

import app.model.SdkError

/** Supplies the device metadata sent with each request. */
interface MetadataSource {
    fun fetch(): Any?
}

/** Builds the request from the metadata set on it. */
interface RequestBuilder {
    var metadata: Any?

    fun build(): Any?
}

/** Sends a built request with headers and body text. */
interface RequestExecutor {
    fun execute(request: Any?, headers: Map<String, String>, content: String): ApiResponse
}

/** A reply: its raw body (null when nothing came back), the parsed body and the error, if any. */
class ApiResponse(val rawBody: String?, val body: Any?, val error: SdkError?)
