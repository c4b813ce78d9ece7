/*
 * Holds one response's status, headers, protocol version, body channel and call context, together
 * with the request and response times. Only toString is defined beyond the fields.
 */
package app.http2;

import io.ktor.utils.io.ByteReadChannel;

import kotlin.coroutines.CoroutineContext;
import io.ktor.util.date.DateJvmKt;
import io.ktor.util.date.GMTDate;
import io.ktor.http.Headers;
import io.ktor.http.HeadersImpl;
import io.ktor.http.HttpProtocolVersion;
import io.ktor.http.HttpStatusCode;
import kotlin.jvm.internal.Intrinsics;

/**
 * Complete response data.
 */
public final class HttpResponseData {
    public final HttpStatusCode statusCode;
    public final GMTDate requestTime;
    public final Headers headers;
    public final HttpProtocolVersion version;
    /**
     * Typed as Object, although the constructor accepts only a ByteReadChannel.
     */
    public final Object body;
    public final CoroutineContext callContext;
    public final GMTDate responseTime;

    public HttpResponseData(HttpStatusCode statusCode, GMTDate requestTime, HeadersImpl headers, HttpProtocolVersion version, ByteReadChannel body,
                            CoroutineContext callContext) {
        // statusCode and headers are not checked and may be null; the other four arguments throw
        // if null.
        Intrinsics.checkNotNullParameter(requestTime, "requestTime");
        Intrinsics.checkNotNullParameter(version, "version");
        Intrinsics.checkNotNullParameter(body, "body");
        Intrinsics.checkNotNullParameter(callContext, "callContext");
        this.statusCode = statusCode;
        this.requestTime = requestTime;
        this.headers = headers;
        this.version = version;
        this.body = body;
        this.callContext = callContext;
        // responseTime is set here from DateJvmKt.GMTDate(null) rather than passed in, unlike
        // requestTime.
        this.responseTime = DateJvmKt.GMTDate(null);
    }

    @Override
    public final String toString() {
        return "HttpResponseData=(statusCode=" + this.statusCode + ")";
    }
}
