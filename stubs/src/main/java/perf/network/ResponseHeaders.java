// Stand-in for a library-internal class that the first commit names but doesn't hold (Firebase Performance; firebase-perf is not served here); only the members the project's code calls.
package perf.network;

import org.apache.http.Header;
import org.apache.http.HttpResponse;

/** Reads the length and type headers of an Apache HttpClient response (null when absent). */
public final class ResponseHeaders {
    private ResponseHeaders() {
    }

    public static Long getContentLength(HttpResponse response) {
        Header header = response.getFirstHeader("content-length");
        if (header == null) {
            return null;
        }
        try {
            return Long.parseLong(header.getValue());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    public static String getContentType(HttpResponse response) {
        Header header = response.getFirstHeader("content-type");
        return header == null ? null : header.getValue();
    }
}
