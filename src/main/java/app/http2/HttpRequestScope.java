package app.http2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.CoroutineContext;

import io.ktor.http.HttpMessage;
import io.ktor.http.HttpMethod;
import io.ktor.http.Url;

import io.ktor.util.Attributes;

/**
 * A request's method, URL, headers and attributes, together with a coroutine context.
 */
public interface HttpRequestScope extends HttpMessage, CoroutineScope {
    HttpMethod getMethod();

    Attributes getAttributes();

    /**
     * Redeclared from CoroutineScope; it adds no behaviour here.
     */
    @Override
    CoroutineContext getCoroutineContext();

    Url getUrl();
}
