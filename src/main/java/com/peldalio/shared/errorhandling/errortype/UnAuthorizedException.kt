/*
 * Authorization error that keeps the message and the original throwable as its cause, but drops
 * the code.
 */
package com.peldalio.shared.errorhandling.errortype

import com.peldalio.shared.errorhandling.AppException

internal class UnAuthorizedException(code: Int, message: String, throwable: Throwable) :
    AppException(message, cause = throwable)
