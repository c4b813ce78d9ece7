// Stand-in for a library-internal class that the first commit names but doesn't hold (a device-fingerprint SDK); only the members the project's code calls.
package results

import app.http.FailureResult
import app.http.Result
import app.http.SuccessResult

/** Runs lookups and keeps their outcome as a [SuccessResult] or [FailureResult]. */
object Attempts {

    /** Runs [block]; a null result counts as a failure. */
    fun attempt(block: () -> Any?): Result = try {
        SuccessResult(block() ?: throw NullPointerException("no value"))
    } catch (throwable: Throwable) {
        FailureResult(throwable)
    }

    /** Runs [block]; a null result is a success. */
    fun attemptNullable(block: () -> Any?): Result = try {
        SuccessResult(block())
    } catch (throwable: Throwable) {
        FailureResult(throwable)
    }

    /** The same outcome as a [Result]. */
    fun fromResult(result: kotlin.Result<*>): Result =
            result.fold({ SuccessResult(it) }, { FailureResult(it) })

    /** The value of a success, else [default]. */
    fun valueOr(result: Any?, default: Any?): Any? = if (result is SuccessResult) result.value else default
}
