// The response headers handed to an ApiResultListener (okhttp3.Headers), read by name.
package http;

import java.util.Set;

import okhttp3.Headers;

public final class ApiResponse {
    private final Headers headers;

    public ApiResponse(Headers headers) {
        this.headers = headers;
    }

    public Set<String> headerNames() {
        return headers.names();
    }

    public String header(String name) {
        // The lookup ignores case and returns null when the header is absent.
        return headers.get(name);
    }
}
