package com.peldalio.shared.errorhandling

/**
 * The payment SDK's error: every failure that reaches a DataState or an onFail callback is one of
 * these (the errortype subclasses, or a plain one for an unsupported method or intent type).
 */
open class AppException(
    message: String? = null,
    cause: Throwable? = null
) : Exception(message, cause)
