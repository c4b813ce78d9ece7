// Stand-in for a library-internal class that the first commit names but doesn't hold (Firebase Performance; firebase-perf is not served here); only the members the project's code calls.
package proto;

/** A network request metric message, changed in place through its builder. */
public final class RequestMetric {
    /**
     * Unset fields read -1 or null here, while a protobuf message tracks presence and its getters
     * read 0 or "".
     */
    public String url;
    public String httpMethod;
    public int httpResponseCode = -1;
    public long requestStartTimeMicros = -1L;
    public long timeToResponseInitiatedMicros = -1L;
    public long timeToResponseCompletedMicros = -1L;
    public long responsePayloadBytes = -1L;
    public String responseContentType;

    public RequestMetric copy() {
        RequestMetric copy = new RequestMetric();
        copy.url = url;
        copy.httpMethod = httpMethod;
        copy.httpResponseCode = httpResponseCode;
        copy.requestStartTimeMicros = requestStartTimeMicros;
        copy.timeToResponseInitiatedMicros = timeToResponseInitiatedMicros;
        copy.timeToResponseCompletedMicros = timeToResponseCompletedMicros;
        copy.responsePayloadBytes = responsePayloadBytes;
        copy.responseContentType = responseContentType;
        return copy;
    }

    public static void setTimeToResponseInitiated(RequestMetric metric, long micros) {
        metric.timeToResponseInitiatedMicros = micros;
    }

    /** Holds the message being built; copyOnWrite gives it its own instance once it was built. */
    public static final class Builder {
        public RequestMetric instance = new RequestMetric();
        private boolean built;

        public void copyOnWrite() {
            if (built) {
                instance = instance.copy();
                built = false;
            }
        }

        public RequestMetric build() {
            built = true;
            return instance;
        }
    }
}
