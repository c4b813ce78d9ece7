package androidx.fragment.app;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.gson.JsonObject;

import app.api2.SoloApi;
import app.loyalty.LoyaltyPresenter;
import app.order2.CartPresenter;
import app.order2.MultiResponseHandler;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

/**
 * Two callers, told apart by kind. Kind 11 (the cart, with the order body): on subscribe, the
 * order body goes to the promotion validation (CouponApi, which prices the order with its
 * campaign) and the answer to the emitter (MultiResponseHandler kind 1; errors go to the cart's
 * handleError). Kind 12 (the loyalty
 * screen, with the settings runner): once the settings fetch completes, the screen draws its
 * redeem button again.
 */
public final class f_2 implements ObservableOnSubscribe<Object>, OnCompleteListener<Boolean> {
    public final int kind;
    public final Object target;
    public final Object argument;

    /**
     * kind tells the callers apart; each interface method below assumes the caller that uses it.
     */
    public f_2(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public void subscribe(ObservableEmitter<Object> emitter) {
        // Kind 11 only: target must be a CartPresenter and argument a JsonObject, or the casts
        // throw ClassCastException.
        SoloApi.createCartApi().postCustomerData((JsonObject) argument, new MultiResponseHandler((CartPresenter) target, emitter, 1));
    }

    /**
     * Kind 12 only: target must be a LoyaltyPresenter; the task's result is not read, so a failed
     * fetch redraws too.
     */
    @Override
    public void onComplete(Task<Boolean> task) {
        ((LoyaltyPresenter) target).view.showLoading();
    }
}
