package com.peldalio.shared.errorhandling.errortype

import com.peldalio.shared.errorhandling.AppException

/**
 * To be used for exceptions which are not really expected.
 */
internal class UnexpectedException(
    code: Int,
    message: String,
    throwable: Throwable
) : AppException(message, cause = throwable)
