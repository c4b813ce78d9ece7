package app.checkout;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.a0;
import androidx.core.view.f1_2;
import androidx.core.view.i2_2;
import androidx.core.view.q2;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.gson.Gson;
import com.peldalio.sdk.android.common.IntentType;
import com.peldalio.sdk.android.core.PeldaLioSDKBuilder;
import com.peldalio.sdk.android.result.ResultType;
import com.ixravel.solosdk.api.models.kotlin.PeldaLioIntent;
import com.ixravel.solosdk.api.models.kotlin.SoloResponse;

import gs.o0_2;
import gs.r0_2;

import app.api.ApiResultListener;
import app.data.MessageSeverity;
import app.dispatch2.DispatchRunnable;
import com.google.android.material.internal.ViewUtils;

import app.core.v0_2;
import app.core.w0_2;

import java.io.IOException;
import java.util.concurrent.CompletableFuture;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import vs.k_2;
import vs.m_2;
import vs.p0_2;

/**
 * One class serves several callback roles, chosen by type. Cases 0–3 plus a default apply to the
 * network callbacks; the insets callback uses case 0 and everything else.
 */
public final class InsetsListener implements vs.f_2, a0 {
    public final int type;
    public final Object target;
    public final Object arg;

    public InsetsListener(int type, Object target, Object arg) {
        this.type   = type;
        this.target = target;
        this.arg    = arg;
    }

    /**
     * type 0 here means pager insets. The Rect is scratch space reused on every insets pass.
     */
    public InsetsListener(ViewPager pager) {
        this.type   = 0;
        this.target = pager;
        this.arg    = new Rect();
    }

    /**
     * In case 0, arg must be a String and target a CheckoutPresenter. Casts do not depend on which
     * constructor was used.
     */
    @Override public void onFailure(vs.c_2 call, Throwable t) {
        switch (type) {
            case 0:
                com.bumptech.glide.d_2.t(MessageSeverity.ERROR, (String) arg, ((CheckoutPresenter) target).getPaymentGatewayName(), "Card Payment Failed (Reason: "+ new Gson().toJson(t) +")");
                break;
            case 1:
                t.printStackTrace();

                ((ApiResultListener) arg).onError(t);
                break;
            case 2:
                ((CompletableFuture<?>) arg).completeExceptionally(t);
                break;
            case 3:
                ((CompletableFuture<?>) arg).completeExceptionally(t);
                break;
            // Any other type re-dispatches the failure on target's executor, with arg as the real
            // callback.
            default:
                ((k_2) target).a.execute(new DispatchRunnable(28, this, (vs.f_2) arg, t));
        }
    }
    @Override
    public void onResponse(vs.c_2 call, p0_2 response) {
        switch (type) {
            case 0:
                // On success the body must be a SoloResponse whose data is a PeldaLioIntent; any
                // other shape throws ClassCastException.
                if (response.a()) {
                    PeldaLioSDKBuilder.INSTANCE.build().renderForm(((PeldaLioIntent) ((SoloResponse) response.b).getData()).getId(), IntentType.Payment, ((CheckoutPresenter) target).view.getCheckoutHost(), ResultType.CALLBACK);
                } else {
                    String reason;
                    // Reason source order: body data first, then response.c, then a fixed text.
                    Object failureData = response.b != null && ((SoloResponse) response.b).getData() != null ? ((SoloResponse) response.b).getData() : response.c != null ? response.c : null;
                    if (failureData != null) {
                        reason = new Gson().toJson(failureData);
                    }else {
                        reason = "getPeldaLioIntent failed";
                    }
                    com.bumptech.glide.d_2.t(MessageSeverity.ERROR, (String) arg, ((CheckoutPresenter) target).getPaymentGatewayName(), "Card Payment Failed (Reason: "+reason+")");
                }
                break;
            case 1:
                try {
                    Object jsObject;
                    if (!response.a()) {
                            // response.c is read as text and parsed as JSON. A non-JSON error body
                            // goes through the catch to onError with the exception.
                            JSONObject errObject = new JSONObject(response.c.v());
                            ((ApiResultListener) arg).onError(errObject);
                            break;

                    }else {
                        r0_2 responseBody = (r0_2) response.b;
                        o0_2 rawResponse = response.a;
                        JSONArray tmpArray;
                        if(responseBody != null) {
                            String json = responseBody.v();
                            // A body starting with '[' is wrapped as {"translations": [...]}, so
                            // listeners always receive an object.
                            if(json.length() > 0 && String.valueOf(json.charAt(0)).equalsIgnoreCase("[")) {
                                tmpArray = new JSONArray(json);
                                JSONObject tmpObject = new JSONObject();
                                tmpObject.put("translations", tmpArray);
                                ((ApiResultListener) arg).onSuccess(rawResponse.f, tmpObject);
                            }else {
                                jsObject = new JSONObject(json);
                                ((ApiResultListener) arg).onSuccess(rawResponse.f, jsObject);
                            }
                        }else {
                            // With no body, listeners get an empty String rather than a
                            // JSONObject.
                            jsObject = "";
                            ((ApiResultListener) arg).onSuccess(rawResponse.f, jsObject);
                        }
                        break;
                    }
                } catch (IOException | JSONException e) {
                    e.printStackTrace();
                    ((ApiResultListener) arg).onError(e);
                }
                break;
            case 2:
                // Case 2 completes with the body; case 3 completes with the whole response even
                // when it failed.
                if (response.a()) {
                    ((CompletableFuture<Object>) arg).complete(response.b);
                } else {
                    ((CompletableFuture<Object>) arg).completeExceptionally(new m_2(response));
                }
                break;
            case 3:
                ((CompletableFuture<p0_2>) arg).complete(response);
                break;
            default:
                ((k_2) target).a.execute(new DispatchRunnable(27, this, (vs.f_2) arg, response));
        }
    }

    public InsetsListener(v0_2 delegate, n5.e_2 initialState) {
        this.type   = 1;
        this.target = initialState;

        this.arg    = delegate;
    }

    @Override
    public q2 onApplyWindowInsets(View view, q2 windowInsets) {
        switch (type) {
            case 0:
                q2 result = f1_2.i(view, windowInsets);
                // Returns early without touching child insets.
                if (result.a.n()) {
                    return result;
                }

                Rect tempRect = (Rect) arg;
                tempRect.left   = result.d();
                tempRect.top    = result.f();
                tempRect.right  = result.e();
                tempRect.bottom = result.c();

                ViewPager pager = (ViewPager) target;
                int count = pager.getChildCount();
                // Keeps, per side, the smallest inset left after each child consumes it. For
                // example, children reporting top 24 and 0 give top 0.
                for (int i = 0; i < count; i++) {
                    q2 childResult = f1_2.b(pager.getChildAt(i), result);
                    tempRect.left   = Math.min(childResult.d(), tempRect.left);
                    tempRect.top    = Math.min(childResult.f(), tempRect.top);
                    tempRect.right  = Math.min(childResult.e(), tempRect.right);
                    tempRect.bottom = Math.min(childResult.c(), tempRect.bottom);
                }

                // Only the combined Rect is written back; the other inset types in result pass
                // through unchanged.
                w0_2 builder = new w0_2(result);
                l0.c_2 insets = l0.c_2.b(tempRect.left, tempRect.top, tempRect.right, tempRect.bottom);
                ((i2_2) builder.b).g(insets);

                return builder.n();
            default:
                v0_2 delegateBottomSheet = (v0_2) arg;
                n5.e_2 initialState    = (n5.e_2) target;

                l0.c_2 systemInsets=windowInsets.a(7);
                l0.c_2 mandatoryInsets=windowInsets.a(32);
                BottomSheetBehavior behavior=((BottomSheetBehavior)delegateBottomSheet.b);
                // Always updated, regardless of the flags below.
                behavior.Q=systemInsets.b;
                boolean isRtl=ViewUtils.isLayoutRtl(view);
                int paddingBottom=view.getPaddingBottom();
                int paddingLeft=view.getPaddingLeft();
                int paddingRight=view.getPaddingRight();
                if (behavior.y) {
                    behavior.M=windowInsets.c();
                    // Bottom padding is the initial padding plus the new value, not the current
                    // padding, so repeated passes do not accumulate.
                    paddingBottom=initialState.d+behavior.M;
                }
                if (behavior.A) {
                    // In RTL the initial right padding goes on the left, and the reverse for the
                    // right side below.
                    paddingLeft=(isRtl?initialState.c:initialState.a)+systemInsets.a;
                }
                if (behavior.B) {
                    paddingRight=(isRtl?initialState.a:initialState.c)+systemInsets.c;
                }
                ViewGroup.MarginLayoutParams layoutParams=(ViewGroup.MarginLayoutParams)view.getLayoutParams();
                boolean marginsChanged = false;
                if (behavior.H&&layoutParams.leftMargin!=systemInsets.a) {
                    layoutParams.leftMargin=systemInsets.a;
                    marginsChanged=true;
                }
                if (behavior.I&&layoutParams.rightMargin!=systemInsets.c) {
                    layoutParams.rightMargin=systemInsets.c;
                    marginsChanged=true;
                }
                if (behavior.L&&layoutParams.topMargin!=systemInsets.b) {
                    layoutParams.topMargin=systemInsets.b;
                    marginsChanged=true;
                }
                // setLayoutParams requests a layout, so it is called only when a margin actually
                // changed.
                if (marginsChanged) {
                    view.setLayoutParams(layoutParams);
                }
                // Top padding is always left as it is.
                view.setPadding(paddingLeft, view.getPaddingTop(), paddingRight, paddingBottom);
                if (delegateBottomSheet.a) {
                    behavior.r=mandatoryInsets.d;
                }
                // Recomputes the sheet only when a value it depends on may have changed.
                if (behavior.y||delegateBottomSheet.a) {
                    behavior.T();
                }
                // Insets are returned unconsumed, so children still receive them.
                return windowInsets;
        }
    }
}
