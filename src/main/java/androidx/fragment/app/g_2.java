package androidx.fragment.app;

import com.google.gson.JsonObject;

import app.api2.SoloApi;
import app.order2.CartPresenter;
import app.order2.CheckoutErrorCallback;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

/**
 * Source of the cart's order preview: on subscribe, posts the order body to the promotion
 * validation (CouponApi, which prices the order); CheckoutErrorCallback emits the answer, or
 * resets the totals and reports the failure as the two flags say.
 */
public final class g_2 implements ObservableOnSubscribe<Object> {
    public final CartPresenter presenter;
    public final JsonObject payload;
    public final boolean notifyErrors;
    public final boolean notifyMessages;

    /**
     * The fields are final, so the same payload and flags go out on every subscription.
     */
    public g_2(CartPresenter presenter, JsonObject payload, boolean notifyErrors, boolean notifyMessages) {
        this.presenter = presenter;
        this.payload = payload;
        this.notifyErrors = notifyErrors;
        this.notifyMessages = notifyMessages;
    }

    @Override
    public void subscribe(ObservableEmitter<Object> emitter) {
        // A new CouponApi-backed repository per subscription, so each subscribe posts the payload
        // again; both flags pass through unchanged.
        SoloApi.createCartApi().postCustomerData(payload, new CheckoutErrorCallback(presenter, emitter, notifyErrors, notifyMessages));
    }
}
