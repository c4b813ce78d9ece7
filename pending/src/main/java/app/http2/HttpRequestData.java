package app.http2;

import java.util.Map;
import java.util.Set;

import app.network.MediaSpec;

import collections.AppSession;

import concurrency.Job;

import engine.EngineKeys;

import features.Capability;
import features.CapabilityHolder;

import http.Headers;
import http.HeadersImpl;
import http.HttpMethod;
import http.Url;

import kotlin.jvm.internal.Intrinsics;

import util.AttributeKey;
import util.Attributes;
import util.AttributesImpl;

/**
 * Complete data used for request execution.
 */
public final class HttpRequestData {
    public final Url url;
    public final HttpMethod method;
    public final Headers headers;
    public final MediaSpec body;
    public final Job executionContext;
    public final Attributes attributes;
    public final Set attributeKeys;

    /**
     * Only method, executionContext and attributes are checked for null; url, headers and body may
     * be null.
     */
    public HttpRequestData(Url url, HttpMethod method, HeadersImpl headers, MediaSpec body, Job executionContext, AttributesImpl attributes) {
        Intrinsics.checkNotNullParameter(method, "method");
        Intrinsics.checkNotNullParameter(executionContext, "executionContext");
        Intrinsics.checkNotNullParameter(attributes, "attributes");
        this.url = url;
        this.method = method;
        this.headers = headers;
        this.body = body;
        this.executionContext = executionContext;
        this.attributes = attributes;

        Map map = (Map) attributes.getOrNull(EngineKeys.CAPABILITIES);
        Set set;
        // With no map under CAPABILITIES, attributeKeys falls back to AppSession.EMPTY instead of
        // null.
        if (map == null || (set = map.keySet()) == null) {
            set = AppSession.EMPTY;
        }
        this.attributeKeys = set;
    }

    /**
     * Value stored for {@link CapabilityHolder#KEY} in the map under {@link EngineKeys#CAPABILITIES}, or null.
     */
    public final Object getCapability() {
        Capability key = CapabilityHolder.KEY;
        AttributeKey key2 = EngineKeys.CAPABILITIES;
        // Looked up in attributes on every call, not cached.
        Map map = (Map) attributes.getOrNull(key2);
        return map != null ? map.get(key) : null;
    }

    @Override
    public final String toString() {
        // Only url and method are printed; headers and body are left out.
        return "HttpRequestData(url=" + url + ", method=" + method + ")";
    }
}
