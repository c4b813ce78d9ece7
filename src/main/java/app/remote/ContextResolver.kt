package app.remote

import app.http.FailureResult
import app.http.Result
import app.http.SuccessResult

object ContextResolver {
    /** Runs a download; its bytes come back as SuccessResult, any error as FailureResult. */
    @JvmStatic
    fun resolve(download: () -> ByteArray): Result =
        try {
            // Only Exception is caught; an Error such as OutOfMemoryError still reaches the
            // caller.
            SuccessResult(download())
        } catch (e: Exception) {
            FailureResult(e)
        }
}
