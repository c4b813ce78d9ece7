package com.peldalio.shared.errorhandling.errortype

import com.bumptech.glide.e_2
import com.peldalio.shared.errorhandling.AppException

/**
 * The code argument is accepted but never passed to AppException; only the wrapped message is
 * kept.
 */
internal class NoConnectionException(code: Int, message: String) :
    AppException(e_2.P(message))
