/*
 * Adapts a Retrofit Callback<ResponseBody> to the app's ApiCallback. onResponse reads the body and
 * turns it into a JSONObject, wrapping a top-level array first. It runs DateFormatter.formatDates
 * on the object and passes it to delegate.onSuccess. Non-2xx error bodies, read or parse
 * exceptions and onFailure throwables go to delegate.onError. Both mode branches of onResponse and
 * onFailure run the same steps. The class is also an ApiCallback itself, and there mode matters:
 * mode 0 moves a splash screen on using AppCache flags, while any other mode only logs.
 */
package app.api2;

import android.util.Log;

import com.ixravel.splash.SplashActivity;

import app.data.AppCache;

import formatting.DateFormatter;

import okhttp3.ResponseBody;

import java.io.IOException;

import logging.ErrorLogger;

import app.api.ApiCallback;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.startup.SplashResponseHandler;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ResponseCallback implements Callback<ResponseBody>, ApiCallback {
    /**
     * 0 selects the splash navigation in onSuccess and onError; any other value only logs there.
     */
    public final int mode;
    /**
     * Receives parsed results and errors from onResponse and onFailure; in mode 0, onSuccess and
     * onError also cast it to SplashResponseHandler.
     */
    public final ApiCallback delegate;

    public ResponseCallback(ApiCallback delegate, int mode) {
        this.mode = mode;
        this.delegate = delegate;
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable th) {
        switch (mode) {
            case 0:
                // A network or call failure: the Throwable itself, not a JSONObject, is what the
                // delegate receives.
                th.printStackTrace();
                delegate.onError(th);
                break;
            default:
                th.printStackTrace();
                delegate.onError(th);
                break;
        }
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        switch (mode) {
            case 0:
                try {
                    // Stays the empty string when a successful response has no body, so
                    // delegate.onSuccess still runs, with "".
                    Object result = "";
                    if (response.isSuccessful()) {
                        ResponseBody body = response.body();
                        if (body != null) {
                            // string() reads the whole body and can throw IOException, which is
                            // caught below.
                            String text = body.string();
                            JSONObject obj;
                            // A top-level JSON array is wrapped under "translations".
                            if (text.length() > 0 && String.valueOf(text.charAt(0)).equalsIgnoreCase("[")) {
                                // Example: "[{\"a\":1}]" becomes {"translations":[{"a":1}]}, while
                                // "{\"a\":1}" takes the else branch unchanged.
                                JSONArray array = new JSONArray(text);
                                obj = new JSONObject();
                                obj.put("translations", array);
                            } else {
                                // An empty body text reaches this line and throws JSONException,
                                // so the delegate gets onError instead of onSuccess.
                                obj = new JSONObject(text);
                            }
                            // Runs on the whole object, wrapped arrays included, before the
                            // delegate sees it.
                            DateFormatter.formatDates(obj);
                            result = obj;
                        }
                        delegate.onSuccess(result);
                    } else {
                        // The error body must be JSON; otherwise JSONException is thrown and the
                        // delegate receives that exception rather than a JSONObject.
                        String errorText = response.errorBody().string();
                        JSONObject jsonObject = new JSONObject(errorText);

                        delegate.onError(jsonObject);
                    }
                } catch (JSONException e) {
                    // Read and parse failures report the exception object, so delegate.onError
                    // must accept exceptions as well as JSONObjects.
                    e.printStackTrace();
                    delegate.onError(e);
                } catch (IOException e) {
                    e.printStackTrace();
                    delegate.onError(e);
                }
                break;
            default:
                // Same parsing as mode 0; only the catch is written as a multi-catch.
                try {
                    Object result = "";
                    if (response.isSuccessful()) {
                        ResponseBody body = response.body();
                        if (body != null) {
                            String text = body.string();
                            JSONObject obj;
                            // A top-level JSON array is wrapped under "translations".
                            if (text.length() > 0 && String.valueOf(text.charAt(0)).equalsIgnoreCase("[")) {
                                JSONArray array = new JSONArray(text);
                                obj = new JSONObject();
                                obj.put("translations", array);
                            } else {
                                obj = new JSONObject(text);
                            }
                            DateFormatter.formatDates(obj);
                            result = obj;
                        }
                        delegate.onSuccess(result);
                    } else {
                        String errorText = response.errorBody().string();
                        JSONObject jsonObject = new JSONObject(errorText);

                        delegate.onError(jsonObject);
                    }
                } catch (IOException | JSONException e) {
                    e.printStackTrace();
                    delegate.onError(e);
                }
                break;
        }
    }

    @Override
    public void onSuccess(Object obj) {
        switch (mode) {
            case 0:
                Log.d("ResponseCallback", obj.toString());
                // Mode 0 requires the delegate to be a SplashResponseHandler whose presenter
                // view is a SplashActivity.
                SplashActivity splashActivity = (SplashActivity) ((SplashResponseHandler) delegate).presenter.view;
                // These AppCache flags decide where navigateNext goes; forceLocation is true for
                // any nonzero getForceLocation value.
                boolean languageSelected = AppCache.getInstance().isLanguage();
                boolean onboarding = AppCache.getInstance().isOnboarding();
                boolean forceLocation = AppCache.getInstance().getApplication().getAttributes().getForceLocation() != 0;
                splashActivity.navigateNext(languageSelected, onboarding, forceLocation);
                break;
            default:
                Log.d("ResponseCallback", obj.toString());
                break;
        }
    }

    @Override
    public void onError(Object obj) {
        switch (mode) {
            case 0:
                // Errors in mode 0 navigate exactly as success does, so the splash screen moves on
                // whether or not the call worked; the error is logged afterwards.
                SplashActivity activity = (SplashActivity) ((SplashResponseHandler) delegate).presenter.view;
                boolean languageSelected = AppCache.getInstance().isLanguage();
                boolean onboarding = AppCache.getInstance().isOnboarding();
                boolean forceLocation = AppCache.getInstance().getApplication().getAttributes().getForceLocation() != 0;
                activity.navigateNext(languageSelected, onboarding, forceLocation);
                ErrorLogger.log(obj);
                break;
            default:
                ErrorLogger.log(obj);
                break;
        }
    }
}
