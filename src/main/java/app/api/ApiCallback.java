/*
 * Callback contract for API calls, receiving an untyped error or success payload.
 */
package app.api;

public interface ApiCallback {

    void onError(Object obj);

    void onSuccess(Object obj);
}
