/*
 * One class serves as both a Retrofit Callback and an AndroidX window-insets listener, choosing
 * its behavior from the integer type fixed at construction. As a Callback, type 0 starts or logs a
 * card payment, type 1 parses JSON for an ApiResultListener, types 2 and 3 complete a
 * CompletableFuture, and any other type re-posts the result to a delegate Callback on an Executor.
 * As an insets listener, type 0 spreads insets over a ViewPager's children, and any other type
 * pads and sets margins on a bottom sheet view. target and arg carry the objects each branch
 * casts, so they must be built to match the type.
 */
package app.checkout;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.gson.Gson;
import com.peldalio.sdk.android.common.IntentType;
import com.peldalio.sdk.android.core.PeldaLioSDKBuilder;
import com.peldalio.sdk.android.result.ResultType;
import com.ixravel.solosdk.api.models.kotlin.PeldaLioIntent;
import com.ixravel.solosdk.api.models.kotlin.SoloResponse;

import okhttp3.ResponseBody;

import app.api.ApiResultListener;
import app.data.MessageSeverity;
import logging.ServerLog;
import app.core.v0_2;
import com.google.android.material.internal.ViewUtils;
import com.google.android.material.internal.ViewUtils.RelativePadding;


import java.io.IOException;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

public final class InsetsListener implements Callback, OnApplyWindowInsetsListener {
    /**
     * Each callback switches on type and casts target and arg to the classes that branch expects,
     * so a wrong pairing fails with ClassCastException only when the callback runs.
     */
    public final int type;
    public final Object target;
    public final Object arg;

    public InsetsListener(int type, Object target, Object arg) {
        this.type   = type;
        this.target = target;
        this.arg    = arg;
    }

    /**
     * Builds the insets handler for a pager: type 0, with a Rect reused as scratch space on every
     * insets pass, so one instance should serve only one pager.
     */
    public InsetsListener(ViewPager pager) {
        this.type   = 0;
        this.target = pager;
        this.arg    = new Rect();
    }

    @Override public void onFailure(Call call, Throwable t) {
        switch (type) {
            case 0:
                // arg is the String passed to ServerLog.send and target is the CheckoutPresenter
                // that supplies the gateway name; the throwable itself is serialized with Gson
                // into the reason text.
                ServerLog.send(MessageSeverity.ERROR, (String) arg, ((CheckoutPresenter) target).getPaymentGatewayName(), "Card Payment Failed (Reason: "+ new Gson().toJson(t) +")");
                break;
            case 1:
                // Prints the trace, then hands the throwable to the ApiResultListener held in arg.
                t.printStackTrace();

                ((ApiResultListener) arg).onError(t);
                break;
            // Types 2 and 3 both fail the future with the same throwable, so anything waiting on
            // it sees the error.
            case 2:
                ((CompletableFuture<?>) arg).completeExceptionally(t);
                break;
            case 3:
                ((CompletableFuture<?>) arg).completeExceptionally(t);
                break;
            // The failure is not handled here but forwarded to the Callback in arg, running on the
            // Executor in target, so the delegate gets it on that executor's thread.
            default:
                ((Executor) target).execute(() -> ((Callback) arg).onFailure(call, t));
        }
    }
    /**
     * Success and failure map per type: 0 renders or logs a payment, 1 parses JSON, 2 completes
     * with the body or an HttpException, 3 completes with the whole response, others forward to a
     * delegate.
     */
    @Override
    public void onResponse(Call call, Response response) {
        switch (type) {
            case 0:
                // On success the body must be a SoloResponse whose data is a PeldaLioIntent; any
                // other shape throws ClassCastException.
                if (response.isSuccessful()) {
                    // The intent id opens the payment form through the checkout screen's activity
                    // launcher, with the result delivered as a callback.
                    PeldaLioSDKBuilder.INSTANCE.build().renderForm(((PeldaLioIntent) ((SoloResponse) response.body()).getData()).getId(), IntentType.Payment, ((CheckoutPresenter) target).view.getCheckoutHost(), ResultType.CALLBACK);
                } else {
                    String reason;
                    // Reason source order: body data first, then the error body, then a fixed text.
                    Object failureData = response.body() != null && ((SoloResponse) response.body()).getData() != null ? ((SoloResponse) response.body()).getData() : response.errorBody() != null ? response.errorBody() : null;
                    // An error body is read once as text; for example, a null body with an error
                    // body present logs that body's text as the reason.
                    if (failureData instanceof ResponseBody) {
                        reason = readErrorText((ResponseBody) failureData);
                    } else if (failureData != null) {
                        // Any other non-null data object is serialized with Gson into the reason.
                        reason = new Gson().toJson(failureData);
                    }else {
                        reason = "getPeldaLioIntent failed";
                    }
                    // Logged with the same label and gateway name as the onFailure path, so both
                    // failure routes look alike in the log.
                    ServerLog.send(MessageSeverity.ERROR, (String) arg, ((CheckoutPresenter) target).getPaymentGatewayName(), "Card Payment Failed (Reason: "+reason+")");
                }
                break;
            case 1:
                try {
                    Object jsObject;
                    if (!response.isSuccessful()) {
                            // The error body is read as text and parsed as JSON. A non-JSON error body
                            // goes through the catch to onError with the exception.
                            JSONObject errObject = new JSONObject(response.errorBody().string());
                            ((ApiResultListener) arg).onError(errObject);
                            // Leaves the switch at once, so an error response never also reaches
                            // onSuccess.
                            break;

                    }else {
                        // The success body is cast to ResponseBody, so the call for type 1 must
                        // return raw body bytes.
                        ResponseBody responseBody = (ResponseBody) response.body();
                        okhttp3.Response rawResponse = response.raw();
                        JSONArray tmpArray;
                        if(responseBody != null) {
                            String json = responseBody.string();
                            // A body starting with '[' is a top-level array and is wrapped as
                            // {"translations": [...]}, because the listener only takes objects; an
                            // empty body, or one with leading whitespace, goes to the JSONObject
                            // constructor, throws JSONException and ends in onError.
                            if(json.length() > 0 && String.valueOf(json.charAt(0)).equalsIgnoreCase("[")) {
                                tmpArray = new JSONArray(json);
                                JSONObject tmpObject = new JSONObject();
                                tmpObject.put("translations", tmpArray);
                                ((ApiResultListener) arg).onSuccess(rawResponse.headers(), tmpObject);
                            }else {
                                jsObject = new JSONObject(json);
                                ((ApiResultListener) arg).onSuccess(rawResponse.headers(), jsObject);
                            }
                        }else {
                            // A missing body still counts as success, but the listener receives an
                            // empty String instead of a JSONObject.
                            jsObject = "";
                            ((ApiResultListener) arg).onSuccess(rawResponse.headers(), jsObject);
                        }
                        break;
                    }
                } catch (IOException | JSONException e) {
                    // Covers both a failed read of the body stream and malformed JSON; each is
                    // handed to onError as the exception.
                    e.printStackTrace();
                    ((ApiResultListener) arg).onError(e);
                }
                break;
            case 2:
                // Only a 2xx status completes the future with the body; any other status fails it
                // with an HttpException that wraps the response.
                if (response.isSuccessful()) {
                    ((CompletableFuture<Object>) arg).complete(response.body());
                } else {
                    ((CompletableFuture<Object>) arg).completeExceptionally(new HttpException(response));
                }
                break;
            case 3:
                ((CompletableFuture<Response>) arg).complete(response);
                break;
            default:
                // A call canceled before delivery gets an IOException("Canceled") instead of its
                // response.
                ((Executor) target).execute(() -> {
                    if (call.isCanceled()) {
                        ((Callback) arg).onFailure(call, new IOException("Canceled"));
                    } else {
                        ((Callback) arg).onResponse(call, response);
                    }
                });
        }
    }

    /**
     * Builds the bottom-sheet handler: type 1, holding the padding captured at setup so each pass
     * adds insets to that original padding instead of piling onto the last result.
     */
    public InsetsListener(v0_2 delegate, RelativePadding initialState) {
        this.type   = 1;
        this.target = initialState;

        this.arg    = delegate;
    }

    /**
     * Type 0 is the ViewPager case; every other type runs the bottom-sheet case.
     */
    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsets) {
        switch (type) {
            case 0:
                // The pager applies the insets to itself first, and consumed insets are returned
                // as they are.
                WindowInsetsCompat result = ViewCompat.onApplyWindowInsets(view, windowInsets);
                if (result.isConsumed()) {
                    return result;
                }

                // The Rect starts with the pager's own remaining insets, before any child is
                // asked.
                Rect tempRect = (Rect) arg;
                tempRect.left   = result.getSystemWindowInsetLeft();
                tempRect.top    = result.getSystemWindowInsetTop();
                tempRect.right  = result.getSystemWindowInsetRight();
                tempRect.bottom = result.getSystemWindowInsetBottom();

                ViewPager pager = (ViewPager) target;
                int count = pager.getChildCount();
                // Every child gets the same insets, and each side keeps the smallest value any
                // child returns; for example, a top of 24 with one child returning 0 and another
                // returning 24 ends at 0.
                for (int i = 0; i < count; i++) {
                    WindowInsetsCompat childResult = ViewCompat.dispatchApplyWindowInsets(pager.getChildAt(i), result);
                    tempRect.left   = Math.min(childResult.getSystemWindowInsetLeft(), tempRect.left);
                    tempRect.top    = Math.min(childResult.getSystemWindowInsetTop(), tempRect.top);
                    tempRect.right  = Math.min(childResult.getSystemWindowInsetRight(), tempRect.right);
                    tempRect.bottom = Math.min(childResult.getSystemWindowInsetBottom(), tempRect.bottom);
                }

                // The result keeps everything from the pager's insets except the system window
                // insets, which become the per-side minima; with no children they equal the
                // pager's own.
                WindowInsetsCompat.Builder builder = new WindowInsetsCompat.Builder(result);
                Insets insets = Insets.of(tempRect.left, tempRect.top, tempRect.right, tempRect.bottom);
                builder.setSystemWindowInsets(insets);

                return builder.build();
            default:
                v0_2 delegateBottomSheet = (v0_2) arg;
                RelativePadding initialState    = (RelativePadding) target;

                // System bars supply the top, left and right values; mandatory system gestures
                // supply the gesture inset for the bottom.
                Insets systemInsets=windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
                Insets mandatoryInsets=windowInsets.getInsets(WindowInsetsCompat.Type.mandatorySystemGestures());
                BottomSheetBehavior behavior=((BottomSheetBehavior)delegateBottomSheet.b);
                delegateBottomSheet.insetTop=systemInsets.top;
                boolean isRtl=ViewUtils.isLayoutRtl(view);
                int paddingBottom=view.getPaddingBottom();
                int paddingLeft=view.getPaddingLeft();
                int paddingRight=view.getPaddingRight();
                // Bottom padding is the setup padding plus the system window bottom inset; for
                // example, 16 plus 48 gives 64, and repeated passes still give 64.
                if (delegateBottomSheet.paddingBottomSystemWindowInsets) {
                    delegateBottomSheet.insetBottom=windowInsets.getSystemWindowInsetBottom();
                    paddingBottom=initialState.bottom+delegateBottomSheet.insetBottom;
                }
                if (delegateBottomSheet.paddingLeftSystemWindowInsets) {
                    // In right-to-left layouts start and end swap sides; for example, with RTL,
                    // start 8, end 4 and a left inset of 0, the left padding is 4.
                    paddingLeft=(isRtl?initialState.end:initialState.start)+systemInsets.left;
                }
                if (delegateBottomSheet.paddingRightSystemWindowInsets) {
                    paddingRight=(isRtl?initialState.start:initialState.end)+systemInsets.right;
                }
                // The layout params must be MarginLayoutParams, or the cast throws.
                ViewGroup.MarginLayoutParams layoutParams=(ViewGroup.MarginLayoutParams)view.getLayoutParams();
                boolean marginsChanged = false;
                if (delegateBottomSheet.marginLeftSystemWindowInsets&&layoutParams.leftMargin!=systemInsets.left) {
                    layoutParams.leftMargin=systemInsets.left;
                    marginsChanged=true;
                }
                if (delegateBottomSheet.marginRightSystemWindowInsets&&layoutParams.rightMargin!=systemInsets.right) {
                    layoutParams.rightMargin=systemInsets.right;
                    marginsChanged=true;
                }
                if (delegateBottomSheet.marginTopSystemWindowInsets&&layoutParams.topMargin!=systemInsets.top) {
                    layoutParams.topMargin=systemInsets.top;
                    marginsChanged=true;
                }
                // The params are set again only when some margin actually changed, which saves a
                // relayout on passes where nothing moved.
                if (marginsChanged) {
                    view.setLayoutParams(layoutParams);
                }
                // Top padding stays as it is; only left, right and bottom come from the insets.
                view.setPadding(paddingLeft, view.getPaddingTop(), paddingRight, paddingBottom);
                if (delegateBottomSheet.a) {
                    delegateBottomSheet.gestureInsetBottom=mandatoryInsets.bottom;
                }
                // The sheet's peek height is recomputed by Material 1.4.0's own insets listener on
                // the behavior; the library has no public call for it.
                // Insets are returned unconsumed, so children still receive them.
                return windowInsets;
        }
    }

    /**
     * Reads the error body as text, falling back to the same fixed reason used when no failure
     * data exists.
     */
    private static String readErrorText(ResponseBody body) {
        try {
            return body.string();
        } catch (IOException e) {
            return "getPeldaLioIntent failed";
        }
    }
}
