/*
 * Wraps an Apache HttpClient ResponseHandler. It completes and builds the network metric from the
 * response's status, length and type headers, and then passes the response to the wrapped handler.
 */
package perf.network;

import com.google.firebase.perf.util.Timer;

import java.io.IOException;

import org.apache.http.HttpResponse;
import org.apache.http.client.ResponseHandler;

public final class MetricsResponseHandler implements ResponseHandler {
   public final ResponseHandler handler;
   public final Timer timer;
   public final metrics.NetworkRequestMetricBuilder metricBuilder;

   public MetricsResponseHandler(ResponseHandler handler, Timer timer, metrics.NetworkRequestMetricBuilder metricBuilder) {
      this.handler = handler;
      this.timer = timer;
      this.metricBuilder = metricBuilder;
   }

   @Override
   public final Object handleResponse(HttpResponse response) throws IOException {
      metrics.NetworkRequestMetricBuilder builder = this.metricBuilder;
      Timer timer = this.timer;
      // Completion time is read before delegating, so the wrapped handler's processing time is not
      // counted.
      builder.setTimeToResponseCompleted(timer.getDurationMicros());
      builder.setHttpResponseCode(response.getStatusLine().getStatusCode());
      Long contentLength = ResponseHeaders.getContentLength(response);
      // A missing Content-Length or Content-Type header leaves that field unset rather than stored
      // as a default.
      if (contentLength != null) {
         builder.setResponsePayloadBytes(contentLength);
      }

      String contentType = ResponseHeaders.getContentType(response);
      if (contentType != null) {
         builder.setResponseContentType(contentType);
      }

      // The metric is built before delegating, so it is produced even if the wrapped handler later
      // throws.
      builder.build();
      return this.handler.handleResponse(response);
   }
}
