// Stand-in for a library-internal class that the first commit names but doesn't hold (Firebase Performance; firebase-perf is not served here); only the members the project's code calls.
package com.google.firebase.perf.network;


import metrics.NetworkRequestMetricBuilder;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class FirebasePerfOkHttpClient {
    private FirebasePerfOkHttpClient() {
    }

    /** Fills the metric from an OkHttp response and its request, with the given start and end times, then builds it. */
    public static void sendNetworkMetric(Response response, NetworkRequestMetricBuilder builder, long startTimeMicros, long endTimeMicros) {
        Request request = response.request();
        builder.setUrl(request.url().toString());
        builder.setHttpMethod(request.method());
        // Unlike the library, this stub records no request payload size, only the response's.
        ResponseBody body = response.body();
        if (body != null) {
            long length = body.contentLength();
            if (length != -1L) {
                builder.setResponsePayloadBytes(length);
            }
            if (body.contentType() != null) {
                builder.setResponseContentType(body.contentType().toString());
            }
        }
        builder.setHttpResponseCode(response.code());
        builder.setRequestStartTime(startTimeMicros);
        builder.setTimeToResponseCompleted(endTimeMicros);
        builder.build();
    }
}
