package app.network;

import io.ktor.http.ContentType;
import io.ktor.http.Headers;
import io.ktor.http.HttpStatusCode;

public abstract class MediaSpec {
    /**
     * Defaults: empty headers, no status and no content type unless a subclass overrides them.
     */
    public Headers getDefaultConfig() {
        return Headers.Companion.getEmpty();
    }

    public HttpStatusCode getExtras() {
        return null;
    }

    public abstract Long getContentLength();

    public ContentType getOptionalPayload() {
        return null;
    }
}
