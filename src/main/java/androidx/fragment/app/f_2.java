package androidx.fragment.app;

import com.google.gson.JsonObject;

import api.OrderApi;
import app.api.ApiHeaders;
import app.api2.SoloApi;
import app.order2.CartPresenter;
import app.order2.MultiResponseHandler;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

/**
 * Source of the cart's campaign preview: on subscribe, posts the order body to the order preview
 * and hands the answer to the emitter (MultiResponseHandler kind 1; errors go to the cart's
 * handleError). The cart passes kind 11, the mode of the OrderApi repository.
 */
public final class f_2 implements ObservableOnSubscribe<Object> {
    public final int kind;
    public final CartPresenter presenter;
    public final JsonObject payload;

    public f_2(int kind, CartPresenter presenter, JsonObject payload) {
        this.kind = kind;
        this.presenter = presenter;
        this.payload = payload;
    }

    @Override
    public void subscribe(ObservableEmitter<Object> emitter) {
        SoloApi api = new SoloApi(kind);
        api.enqueue(((OrderApi) api.service).previewOrder(ApiHeaders.instance.getJsonHeaders(), payload),
                new MultiResponseHandler(presenter, emitter, 1));
    }
}
