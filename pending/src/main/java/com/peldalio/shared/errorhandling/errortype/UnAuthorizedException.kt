package com.peldalio.shared.errorhandling.errortype

import com.bumptech.glide.e_2
import com.peldalio.shared.errorhandling.AppException

/**
 * The code argument is dropped, while the throwable is kept as the cause.
 */
internal class UnAuthorizedException(code: Int, message: String, throwable: Throwable) :
    AppException(e_2.P(message), cause = throwable)
