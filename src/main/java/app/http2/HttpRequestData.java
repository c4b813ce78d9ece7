/*
 * Bundles a request's URL, method, headers, body, job and attributes into one holder of final
 * fields. The constructor records which engine capabilities the attributes declare, while
 * getCapability looks up the timeout capability's value anew on each call.
 */
package app.http2;

import java.util.Map;
import java.util.Set;

import app.network.MediaSpec;

import java.util.Collections;

import kotlinx.coroutines.Job;

import io.ktor.client.engine.HttpClientEngineCapabilityKt;

import io.ktor.client.engine.HttpClientEngineCapability;
import io.ktor.client.plugins.HttpTimeout;

import io.ktor.http.Headers;
import io.ktor.http.HeadersImpl;
import io.ktor.http.HttpMethod;
import io.ktor.http.Url;

import kotlin.jvm.internal.Intrinsics;

import io.ktor.util.AttributeKey;
import io.ktor.util.Attributes;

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

    public HttpRequestData(Url url, HttpMethod method, HeadersImpl headers, MediaSpec body, Job executionContext, Attributes attributes) {
        // Only method, executionContext and attributes are checked for null; url, headers and body
        // may be null.
        Intrinsics.checkNotNullParameter(method, "method");
        Intrinsics.checkNotNullParameter(executionContext, "executionContext");
        Intrinsics.checkNotNullParameter(attributes, "attributes");
        this.url = url;
        this.method = method;
        this.headers = headers;
        this.body = body;
        this.executionContext = executionContext;
        this.attributes = attributes;

        // The key set is taken once, from the map present at construction. If there was no map
        // then, one stored in the attributes later is not reflected here.
        Map map = (Map) attributes.getOrNull(HttpClientEngineCapabilityKt.getENGINE_CAPABILITIES_KEY());
        Set set;
        // With no map under CAPABILITIES, attributeKeys falls back to an empty set instead of
        // null.
        if (map == null || (set = map.keySet()) == null) {
            set = Collections.emptySet();
        }
        this.attributeKeys = set;
    }

    /**
     * Value stored for {@link HttpTimeout#Plugin} (the timeout capability) in the map under the engine capabilities key, or null.
     */
    public final Object getCapability() {
        HttpClientEngineCapability key = HttpTimeout.Plugin;
        AttributeKey key2 = HttpClientEngineCapabilityKt.getENGINE_CAPABILITIES_KEY();
        // Reads the attributes afresh on each call, so unlike attributeKeys it sees a map added
        // after construction. It returns null when there is no map or no entry.
        Map map = (Map) attributes.getOrNull(key2);
        return map != null ? map.get(key) : null;
    }

    @Override
    public final String toString() {
        // Only the URL and method are printed; headers, body and attributes are left out.
        return "HttpRequestData(url=" + url + ", method=" + method + ")";
    }
}
