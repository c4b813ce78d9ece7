package app.http2;

import concurrency.CoroutineScope;

import coroutines.CoroutineContext;

import http.HttpMessage;
import http.HttpMethod;
import http.Url;

import util.Attributes;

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
