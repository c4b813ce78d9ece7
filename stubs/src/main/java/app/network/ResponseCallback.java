// Stand-in for a library-internal class that the first commit names but doesn't hold (Google Analytics for Firebase measurement upload internals); only the members the project's code calls.
package app.network;

import java.util.Map;

public interface ResponseCallback {
    void onResponse(String key, int responseCode, Throwable error, byte[] response, Map headers);
}
