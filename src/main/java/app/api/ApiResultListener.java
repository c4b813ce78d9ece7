package app.api;

import okhttp3.Headers;

/**
 * Like ApiCallback, but success also carries the response headers.
 */
public interface ApiResultListener {

    void onError(Object obj);

    default void onSuccess(Headers apiResponse, Object obj) { onSuccess(new http.ApiResponse(apiResponse), obj); }

    /** The same with the headers read by name (http.ApiResponse); listeners override one of the two. */
    default void onSuccess(http.ApiResponse apiResponse, Object obj) {
    }
}
