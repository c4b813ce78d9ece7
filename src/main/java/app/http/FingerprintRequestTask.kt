/*
 * Adapts two unrelated jobs to one no-argument function, and mode picks which one runs. Mode 0
 * runs a network request through a lazily built client and reports the result through two
 * callbacks. Any other mode resolves a parameter's type through a resolver. The five constructor
 * values are untyped and are cast differently per mode, so each mode needs its own argument types
 * in its own slots. A mismatch only shows up as a ClassCastException when invoke runs.
 */
package app.http

import android.util.Log

import app.core.AppContextHolder
import app.model.SdkError
import attributes.ResolutionAttributes
import declarations.ParameterDeclaration
import holders.ResolutionContext
import scopes.ScopeHolder
import javalazy.TypeResolverNode
import types.TypeConstructor

class FingerprintRequestTask(
    val scope: Any,
    val callbacks: Any,
    val endpoint: Any,
    val sink: Any,
    val listener: Any,
    val mode: Int
) : () -> Any? {

    override fun invoke(): Any? {
        when (mode) {
            0 -> {
                // Forcing the lazy payload builds the client here; if the build failed, that
                // arrives as a FailureResult rather than a thrown exception and is handled in the
                // last branch.
                val raw = ((scope as AppContextHolder).payload as Lazy<*>).value as Result
                val headers = callbacks as Map<String, String>
                val content = endpoint as String
                val onSuccess = sink as (Any?) -> Any?
                val onError = listener as (Any?) -> Any?
                if (raw is SuccessResult) {
                    val builder = raw.value as ApiClientBuilder
                    var outcome: Result = try {
                        val metadata = builder.metadataSource.fetch()
                        val executor = builder.requestExecutor
                        val requestBuilder = builder.requestBuilder
                        // Metadata is fetched and set on the shared request builder before
                        // build(), so every request built here carries the freshly fetched
                        // metadata.
                        requestBuilder.metadata = metadata
                        val res = executor.execute(requestBuilder.build(), headers, content)
                        val result: Result
                        // A null raw body is treated as a transport failure with no request ID,
                        // kept apart from a server reply that carries an error.
                        if (res.rawBody == null) {
                            val err = SdkError()
                            val message = "Error: Network error. Check your connection or the endpoint URL Request ID: Unknown"
                            for (line in (ApiClientBuilder::class.java.canonicalName + ": " + message).split(*charArrayOf())) {
                                Log.e("FingerprintJS", line as String)
                            }
                            result = FailureResult(err)
                        } else {
                            var error = res.error
                            val body = res.body
                            // Success needs both no error and a non-null body; a missing body
                            // without an error gets a default SdkError so the log line and
                            // callback still have an error to report.
                            if (error == null && body != null) {
                                result = SuccessResult(body)
                            } else {
                                if (error == null) {
                                    error = SdkError(null, 3, null, 15)
                                }
                                val message = "Error: " + error.description + " Request ID: " + error.requestId
                                for (line in (ApiClientBuilder::class.java.canonicalName + ": " + message).split(*charArrayOf())) {
                                    Log.e("FingerprintJS", line as String)
                                }
                                result = FailureResult(error)
                            }
                        }
                        // The inner result is wrapped again so that any exception thrown inside
                        // the try block becomes the outer failure, giving a nested result until it
                        // is flattened.
                        SuccessResult(result)
                    } catch (t: Throwable) {
                        FailureResult(t)
                    }
                    // Only a thrown exception is rewritten here, into an SdkError carrying the
                    // throwable's toString text; failures from the response stay inside the
                    // successful outer wrapper untouched.
                    outcome = when (outcome) {
                        is SuccessResult -> outcome
                        is FailureResult -> FailureResult(SdkError(null, 1, (outcome.error as Throwable).toString(), 15))
                    }
                    // collapses the nested result into a single one
                    when (val flattened = outcome.flatten()) {
                        is SuccessResult -> onSuccess(flattened.value)
                        is FailureResult -> onError(flattened.error)
                    }
                } else if (raw is FailureResult) {
                    val error = raw.error as Throwable
                    // Reading the stack trace is guarded and falls back to an empty array, so the
                    // message still holds the error text when no frames can be read.
                    val stackTrace = runCatching { error.stackTrace }.getOrNull() ?: arrayOf<StackTraceElement>()
                    val errorFormatted = "Internal unexpected error occurred. Please contact support.\n${error.toString()}\n${stackTrace.toList().joinToString("\n") { it.toString() }}\n"
                    onError(SdkError(null, 1, errorFormatted, 15))
                }
                return Unit
            }
            else -> {
                // The parameter is resolved with attributes copied twice, first to carry the type
                // constructor's default type (null when it has no declaration), then to carry the
                // listener scope's current value.
                val resolver = (scope as ResolutionContext).resolver as TypeResolverNode
                val parameter = callbacks as ParameterDeclaration
                val typeAttributes = endpoint as ResolutionAttributes
                val declaration = (sink as TypeConstructor).declarationDescriptor
                val defaultType = declaration?.defaultType
                return resolver.resolve(
                    parameter,
                    ResolutionAttributes.copy(
                        ResolutionAttributes.copy(typeAttributes, null, false, null, defaultType, 31),
                        null,
                        (listener as ScopeHolder).current(),
                        null,
                        null,
                        59
                    )
                )
            }
        }
    }
}
