package app.http2;

import io.ktor.utils.io.r_2;

import coroutines.CoroutineContext;
import date.Dates;
import date.GmtDate;
import http.Headers;
import http.HeadersImpl;
import http.HttpProtocolVersion;
import http.HttpStatusCode;
import kotlin.jvm.internal.Intrinsics;

/**
 * Complete response data.
 */
public final class HttpResponseData {
    public final HttpStatusCode statusCode;
    public final GmtDate requestTime;
    public final Headers headers;
    public final HttpProtocolVersion version;
    public final Object body;
    public final CoroutineContext callContext;
    public final GmtDate responseTime;

    public HttpResponseData(HttpStatusCode statusCode, GmtDate requestTime, HeadersImpl headers, HttpProtocolVersion version, r_2 body,
                            CoroutineContext callContext) {
        // statusCode and headers are not checked for null; the other arguments are.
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
        // responseTime is set here from Dates.create(null) rather than passed in, unlike
        // requestTime.
        this.responseTime = Dates.create(null);
    }

    @Override
    public final String toString() {
        // Only the status code is printed.
        return "HttpResponseData=(statusCode=" + this.statusCode + ")";
    }
}
