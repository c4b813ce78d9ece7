// Stand-in for a library-internal class that the first commit names but doesn't hold (Google Analytics for Firebase measurement upload internals); only the members the project's code calls.
// It keeps the last response it was handed.
package app.holder2;

import java.util.Map;

public class UploadHandler {
    public String lastKey;
    public int lastResponseCode;
    public Throwable lastError;
    public byte[] lastResponse;
    public Map lastHeaders;

    public void handleResponse(String key, int responseCode, Throwable error, byte[] response, Map headers) {
        lastKey = key;
        lastResponseCode = responseCode;
        lastError = error;
        lastResponse = response;
        lastHeaders = headers;
    }
}
