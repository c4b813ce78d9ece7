package com.peldalio.shared.errorhandling.errortype

import com.peldalio.shared.errorhandling.AppException

/**
 * The code argument is accepted but never passed to AppException; only the message is
 * kept.
 */
internal class NoConnectionException(code: Int, message: String) :
    AppException(message)
