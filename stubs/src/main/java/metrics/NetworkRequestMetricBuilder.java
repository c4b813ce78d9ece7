// Stand-in for a library-internal class that the first commit names but doesn't hold (Firebase Performance; firebase-perf is not served here); only the members the project's code calls.
package metrics;

import proto.RequestMetric;

import transport.TransportManager;

/** Fills one network request metric and hands it to the transport manager on build. */
public final class NetworkRequestMetricBuilder {
    public final RequestMetric.Builder protoBuilder = new RequestMetric.Builder();
    private final TransportManager transportManager;

    public NetworkRequestMetricBuilder(TransportManager transportManager) {
        this.transportManager = transportManager;
    }

    private RequestMetric edit() {
        protoBuilder.copyOnWrite();
        return protoBuilder.instance;
    }

    public NetworkRequestMetricBuilder setUrl(String url) {
        // Stores the URL as given; Firebase Performance strips sensitive parts and truncates it
        // first.
        edit().url = url;
        return this;
    }

    public NetworkRequestMetricBuilder setHttpMethod(String method) {
        edit().httpMethod = method;
        return this;
    }

    public NetworkRequestMetricBuilder setHttpResponseCode(int code) {
        edit().httpResponseCode = code;
        return this;
    }

    public NetworkRequestMetricBuilder setRequestStartTime(long micros) {
        edit().requestStartTimeMicros = micros;
        return this;
    }

    public NetworkRequestMetricBuilder setTimeToResponseCompleted(long micros) {
        edit().timeToResponseCompletedMicros = micros;
        return this;
    }

    public NetworkRequestMetricBuilder setResponsePayloadBytes(long bytes) {
        edit().responsePayloadBytes = bytes;
        return this;
    }

    public NetworkRequestMetricBuilder setResponseContentType(String contentType) {
        edit().responseContentType = contentType;
        return this;
    }

    public RequestMetric build() {
        RequestMetric metric = protoBuilder.build();
        if (transportManager != null) {
            transportManager.log(metric);
        }
        return metric;
    }
}
