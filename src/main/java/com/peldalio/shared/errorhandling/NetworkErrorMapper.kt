package com.peldalio.shared.errorhandling

import com.peldalio.shared.errorhandling.errortype.NoConnectionException
import com.peldalio.shared.errorhandling.errortype.TimeOutException
import com.peldalio.shared.errorhandling.errortype.UnAuthorizedException
import com.peldalio.shared.errorhandling.errortype.UnexpectedException
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.plugins.HttpRequestTimeoutException
import java.io.IOException
import java.net.SocketTimeoutException

/**
 * Maps a failed network call to the SDK's AppException types: timeouts, no connection, 401/403,
 * anything else unexpected.
 */
class NetworkErrorMapper {
    fun mapThrowable(throwable: Throwable): AppException {
        val message = throwable.message ?: throwable.toString()
        // Order matters: the timeouts are checked before IOException, which SocketTimeoutException
        // extends. 5xx responses are not ClientRequestException, so they land in the else branch
        // with code 0.
        return when (throwable) {
            is HttpRequestTimeoutException, is SocketTimeoutException -> TimeOutException(408, message)
            is ClientRequestException -> {
                val code = throwable.response.status.value
                // Only 401 and 403 count as unauthorized. Every other 4xx is unexpected and keeps
                // its code.
                if (code == 401 || code == 403) UnAuthorizedException(code, message, throwable)
                else UnexpectedException(code, message, throwable)
            }
            is IOException -> NoConnectionException(0, message)
            else -> UnexpectedException(0, message, throwable)
        }
    }
}
