/*
 * Wraps an OkHttp callback so that each asynchronous call produces a network metric before the
 * wrapped callback runs. The caller supplies the start time and a running timer, and the
 * constructor builds a fresh metric builder over the transport manager. On failure, the request's
 * URL, method and start time are copied into that builder and the error is logged through
 * tracing.ErrorLogging. On success, the timer's elapsed duration and the response are handed to
 * FirebasePerfOkHttpClient.sendNetworkMetric. On both paths the wrapped callback is invoked last,
 * with the original arguments.
 */
package perf.network;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import com.google.firebase.perf.util.Timer;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;

public final class InstrumentedCallback implements Callback {
   public final Callback callback;
   public final metrics.NetworkRequestMetricBuilder metricBuilder;
   public final long startTime;
   public final Timer timer;

   public InstrumentedCallback(Callback callback, transport.TransportManager transportManager, Timer timer, long startTime) {
      this.callback = callback;
      this.metricBuilder = new metrics.NetworkRequestMetricBuilder(transportManager);
      this.startTime = startTime;
      this.timer = timer;
   }

   @Override
   public final void onFailure(Call call, IOException error) {
      Request request = call.request();
      metrics.NetworkRequestMetricBuilder builder = this.metricBuilder;
      if (request != null) {
         HttpUrl httpUrl = request.url();
         if (httpUrl != null) {
            URL url;
            try {
               // OkHttp's HttpUrl is turned into a java.net.URL before its string is stored; a
               // MalformedURLException is rethrown unchecked, so the wrapped onFailure is then
               // never reached.
               url = new URL(httpUrl.toString());
            } catch (MalformedURLException e) {
               throw new RuntimeException(e);
            }

            builder.setUrl(url.toString());
         }

         String method = request.method();
         if (method != null) {
            builder.setHttpMethod(method);
         }
      }

      long startTime = this.startTime;
      builder.setRequestStartTime(startTime);
      Timer timer = this.timer;
      tracing.ErrorLogging.logError(timer, builder);
      this.callback.onFailure(call, error);
   }

   @Override
   public final void onResponse(Call call, Response response) throws IOException {
      long endTime = this.timer.getDurationMicros();
      metrics.NetworkRequestMetricBuilder builder = this.metricBuilder;
      FirebasePerfOkHttpClient.sendNetworkMetric(response, builder, this.startTime, endTime);
      this.callback.onResponse(call, response);
   }
}
