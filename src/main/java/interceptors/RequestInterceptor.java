package interceptors;

import java.io.IOException;
import java.util.Map;

import app.api.ApiHeaders;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Puts the app's JSON request headers (ApiHeaders: content type, app key, language, user agent, token) on
 * every request of the services built after it is registered; a header the call already sets is kept.
 */
public final class RequestInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Request.Builder builder = request.newBuilder();
        // The headers are fetched again on every request, so a changed token or language applies
        // to the next call.
        for (Object entry : ApiHeaders.instance.getJsonHeaders().entrySet()) {
            Map.Entry<?, ?> header = (Map.Entry<?, ?>) entry;
            String name = String.valueOf(header.getKey());
            // A header the call already sets wins, and null values are skipped rather than sent as
            // "null".
            if (request.header(name) == null && header.getValue() != null) {
                builder.header(name, String.valueOf(header.getValue()));
            }
        }
        return chain.proceed(builder.build());
    }
}
