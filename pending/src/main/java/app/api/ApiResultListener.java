package app.api;

import app.net.ApiResponse;

/**
 * Like ApiCallback, but success also carries the full response.
 */
public interface ApiResultListener {

    void onError(Object obj);

    void onSuccess(ApiResponse apiResponse, Object obj);
}
