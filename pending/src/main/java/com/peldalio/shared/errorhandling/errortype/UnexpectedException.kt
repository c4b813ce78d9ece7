package com.peldalio.shared.errorhandling.errortype

import com.bumptech.glide.e_2
import com.peldalio.shared.errorhandling.AppException

/**
 * To be used for exceptions which are not really expected.
 */
internal class UnexpectedException(
    code: Int,
    message: String,
    throwable: Throwable
) : AppException(e_2.P(message), cause = throwable)
