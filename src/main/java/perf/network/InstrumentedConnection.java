/*
 * Sits in front of an HttpURLConnection and forwards each call to it. Along the way it records
 * into one shared NetworkRequestMetricBuilder the URL, HTTP method, start time, time to first
 * response, response code, content type and payload size. Accessors that touch the response first
 * call updateRequestInfo, so the timer is reset and the start time captured on whichever call
 * comes first. Request and response bodies are returned wrapped in InstrumentedInputStream or
 * InstrumentedOutputStream with the same builder and timer, while non-stream content is finished
 * and built at once. IOExceptions caught around the connection calls are reported via
 * tracing.ErrorLogging.logError and then rethrown unchanged.
 */
package perf.network;

import com.google.firebase.perf.util.Timer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;

import proto.RequestMetric;

public final class InstrumentedConnection {
   public static final logging.Logger LOGGER = logging.Logger.getInstance();
   public final HttpURLConnection connection;
   public final metrics.NetworkRequestMetricBuilder metricBuilder;
   public final Timer timer;
   /**
    * Holds -1 until connect or updateRequestInfo first resets the timer; after that it keeps that
    * first start time for the life of this wrapper.
    */
   public long requestStartTime = -1L;
   /**
    * Holds -1 until getResponseCode or getResponseMessage first stores the elapsed time, so time
    * to response initiated is written once.
    */
   public long responseStartTime = -1L;

   public InstrumentedConnection(HttpURLConnection connection, Timer timer, metrics.NetworkRequestMetricBuilder metricBuilder) {
      this.connection = connection;
      this.metricBuilder = metricBuilder;
      this.timer = timer;
      // The URL is recorded at construction, so a metric logged after a failed connect still
      // carries it.
      metricBuilder.setUrl(connection.getURL().toString());
   }

   public final void connect() throws IOException {
      long startTime = this.requestStartTime;
      metrics.NetworkRequestMetricBuilder builder = this.metricBuilder;
      Timer timer = this.timer;
      // Only the first of connect or updateRequestInfo resets the timer. For example, connect at
      // time t and then getInputStream both report start t, because the second call sees a value
      // other than -1.
      if (startTime == -1L) {
         timer.reset();
         this.requestStartTime = timer.getMicros();
         builder.setRequestStartTime(this.requestStartTime);
      }

      try {
         this.connection.connect();
      } catch (IOException e) {
         // The failure is logged with the current timer and builder before the original exception
         // propagates, so callers see the same error as from the bare connection.
         tracing.ErrorLogging.logError(timer, builder);
         throw e;
      }
   }

   @Override
   public final boolean equals(Object other) {
      // equals, hashCode and toString all defer to the wrapped connection.
      return this.connection.equals(other);
   }

   public final Object getContent() throws IOException {
      Timer timer = this.timer;
      // Calling updateRequestInfo first ensures the start time and method are set before the
      // response code is read.
      this.updateRequestInfo();
      HttpURLConnection connection = this.connection;
      int responseCode = connection.getResponseCode();
      metrics.NetworkRequestMetricBuilder builder = this.metricBuilder;
      builder.setHttpResponseCode(responseCode);

      Object content;
      try {
         content = connection.getContent();
      } catch (IOException e) {
         tracing.ErrorLogging.logError(timer, builder);
         throw e;
      }

      // Stream content gets only its content type here; its payload size and completion are left
      // to the wrapping stream, which gets the same builder and timer.
      if (content instanceof InputStream) {
         builder.setResponseContentType(connection.getContentType());
         return new InstrumentedInputStream((InputStream)content, builder, timer);
      } else {
         builder.setResponseContentType(connection.getContentType());
         // HttpURLConnection reports -1 as the content length when it is unknown, and that value
         // is stored as is.
         builder.setResponsePayloadBytes(connection.getContentLength());
         builder.setTimeToResponseCompleted(timer.getDurationMicros());
         builder.build();
         return content;
      }
   }

   /**
    * Behaves like getContent, except that the requested content classes are passed through to the
    * connection.
    */
   public final Object getContentWithTypes(Class[] classes) throws IOException {
      Timer timer = this.timer;
      this.updateRequestInfo();
      HttpURLConnection connection = this.connection;
      int responseCode = connection.getResponseCode();
      metrics.NetworkRequestMetricBuilder builder = this.metricBuilder;
      builder.setHttpResponseCode(responseCode);

      Object content;
      try {
         content = connection.getContent(classes);
      } catch (IOException e) {
         tracing.ErrorLogging.logError(timer, builder);
         throw e;
      }

      if (content instanceof InputStream) {
         builder.setResponseContentType(connection.getContentType());
         return new InstrumentedInputStream((InputStream)content, builder, timer);
      } else {
         builder.setResponseContentType(connection.getContentType());
         builder.setResponsePayloadBytes(connection.getContentLength());
         builder.setTimeToResponseCompleted(timer.getDurationMicros());
         builder.build();
         return content;
      }
   }

   public final InputStream getErrorStream() {
      HttpURLConnection connection = this.connection;
      metrics.NetworkRequestMetricBuilder builder = this.metricBuilder;
      this.updateRequestInfo();

      // This method declares no IOException, so a failure to read the response code is only
      // logged, and the error stream is still returned.
      try {
         builder.setHttpResponseCode(connection.getResponseCode());
      } catch (IOException e) {
         LOGGER.log("IOException thrown trying to obtain the response code");
      }

      InputStream errorStream = connection.getErrorStream();
      // The connection returns null when there is no error body; that null is passed back
      // unwrapped.
      if (errorStream != null) {
         errorStream = new InstrumentedInputStream(errorStream, builder, this.timer);
      }

      return errorStream;
   }

   public final InputStream getInputStream() throws IOException {
      Timer timer = this.timer;
      this.updateRequestInfo();
      HttpURLConnection connection = this.connection;
      int responseCode = connection.getResponseCode();
      metrics.NetworkRequestMetricBuilder builder = this.metricBuilder;
      builder.setHttpResponseCode(responseCode);
      // Status and content type are recorded before the body stream is opened, so they are present
      // even if opening it fails.
      builder.setResponseContentType(connection.getContentType());

      try {
         InputStream inputStream = connection.getInputStream();
         if (inputStream != null) {
            inputStream = new InstrumentedInputStream(inputStream, builder, timer);
         }

         return inputStream;
      } catch (IOException e) {
         tracing.ErrorLogging.logError(timer, builder);
         throw e;
      }
   }

   public final OutputStream getOutputStream() throws IOException {
      Timer timer = this.timer;
      metrics.NetworkRequestMetricBuilder builder = this.metricBuilder;

      // No updateRequestInfo call happens here, so writing a body does not by itself reset the
      // timer or set the start time.
      try {
         OutputStream outputStream = this.connection.getOutputStream();
         if (outputStream != null) {
            return new InstrumentedOutputStream(outputStream, builder, timer);
         }

         return outputStream;
      } catch (IOException e) {
         tracing.ErrorLogging.logError(timer, builder);
         throw e;
      }
   }

   public final int getResponseCode() throws IOException {
      this.updateRequestInfo();
      long responseStart = this.responseStartTime;
      Timer timer = this.timer;
      metrics.NetworkRequestMetricBuilder builder = this.metricBuilder;
      // Records time to response initiated once. The builder's instance is copied on write before
      // the field is set directly, as protobuf-lite builders require before any mutation.
      if (responseStart == -1L) {
         // The time is measured from the timer reset performed by the first connect or
         // updateRequestInfo call.
         long time = timer.getDurationMicros();
         this.responseStartTime = time;
         RequestMetric.Builder protoBuilder = builder.protoBuilder;
         protoBuilder.copyOnWrite();
         RequestMetric.setTimeToResponseInitiated((RequestMetric)protoBuilder.instance, time);
      }

      int responseCode;
      try {
         responseCode = this.connection.getResponseCode();
      } catch (IOException e) {
         tracing.ErrorLogging.logError(timer, builder);
         throw e;
      }

      builder.setHttpResponseCode(responseCode);
      return responseCode;
   }

   public final String getResponseMessage() throws IOException {
      HttpURLConnection connection = this.connection;
      this.updateRequestInfo();
      long responseStart = this.responseStartTime;
      Timer timer = this.timer;
      metrics.NetworkRequestMetricBuilder builder = this.metricBuilder;
      if (responseStart == -1L) {
         responseStart = timer.getDurationMicros();
         this.responseStartTime = responseStart;
         RequestMetric.Builder protoBuilder = builder.protoBuilder;
         protoBuilder.copyOnWrite();
         RequestMetric.setTimeToResponseInitiated((RequestMetric)protoBuilder.instance, responseStart);
      }

      String responseMessage;
      try {
         responseMessage = connection.getResponseMessage();
         // The message is read before the code; both calls sit inside the try, so a failure in
         // either is logged.
         builder.setHttpResponseCode(connection.getResponseCode());
      } catch (IOException e) {
         tracing.ErrorLogging.logError(timer, builder);
         throw e;
      }

      return responseMessage;
   }

   @Override
   public final int hashCode() {
      return this.connection.hashCode();
   }

   // Starts the request timer once and records the HTTP method, defaulting to POST when output is enabled, else GET.
   public final void updateRequestInfo() {
      long startTime = this.requestStartTime;
      metrics.NetworkRequestMetricBuilder builder = this.metricBuilder;
      // This is the same one-time guard as in connect, so the two methods never both reset the
      // timer.
      if (startTime == -1L) {
         Timer timer = this.timer;
         timer.reset();
         this.requestStartTime = timer.getMicros();
         builder.setRequestStartTime(this.requestStartTime);
      }

      HttpURLConnection connection = this.connection;
      String requestMethod = connection.getRequestMethod();
      if (requestMethod == null) {
         if (connection.getDoOutput()) {
            requestMethod = "POST";
         } else {
            requestMethod = "GET";
         }
      }

      builder.setHttpMethod(requestMethod);
   }

   @Override
   public final String toString() {
      return this.connection.toString();
   }
}
