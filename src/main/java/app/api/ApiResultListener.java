package app.api;

import okhttp3.Headers;

/**
 * Like ApiCallback, but success also carries the response headers.
 */
public interface ApiResultListener {

    void onError(Object obj);

    void onSuccess(Headers apiResponse, Object obj);
}
