/*
 * Exposes a request's method, URL, headers and attributes as an HttpRequestScope that runs in the
 * client's coroutine context. These values are taken from HttpRequestData once, at construction;
 * its body and executionContext are not kept.
 */
package app.http2;

import io.ktor.client.HttpClient;
import kotlin.coroutines.CoroutineContext;
import io.ktor.http.Headers;
import io.ktor.http.HttpMethod;
import io.ktor.http.Url;
import io.ktor.util.Attributes;

public final class HttpRequestScopeImpl implements HttpRequestScope {
    public final HttpClient client;
    public final HttpMethod method;
    public final Url url;
    public final Headers headers;
    public final Attributes attributes;

    public HttpRequestScopeImpl(HttpClient client, HttpRequestData httpRequestData) {
        this.client = client;
        this.method = httpRequestData.method;
        this.url = httpRequestData.url;
        this.headers = httpRequestData.headers;
        // The same Attributes object is held, so entries put through this scope are visible
        // through the request data and the other way round.
        this.attributes = httpRequestData.attributes;
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        // Read from the client on each call rather than taken from the request's executionContext
        // job.
        return client.getCoroutineContext();
    }

    @Override
    public final HttpMethod getMethod() {
        return method;
    }

    @Override
    public final Url getUrl() {
        return url;
    }

    @Override
    public final Headers getHeaders() {
        return headers;
    }

    @Override
    public final Attributes getAttributes() {
        return attributes;
    }
}
