/*
 * Timeout error type; the code argument is accepted but not kept.
 */
package com.peldalio.shared.errorhandling.errortype

import com.peldalio.shared.errorhandling.AppException

internal class TimeOutException(code: Int, message: String) :
    AppException(message)
