/*
 * Bridges a checkout API call into an RxJava stream. Success forwards the response to the emitter
 * and completes it. Failure sends the view back to the menu and resets the totals display. When
 * either flag is set, it also turns the error payload into a warning or a list of offer messages
 * and logs it to the server. Errors are never passed to the emitter.
 */
package app.order2;

import app.api.ErrorMessages;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.api.ApiCallback;
import app.data.AppCache;
import app.data.MessageSeverity;
import logging.ErrorLogger;
import io.reactivex.rxjava3.core.ObservableEmitter;
import logging.ServerLog;
import app.util2.GsonProvider;

public final class CheckoutErrorCallback implements ApiCallback {
    public final CartPresenter presenter;
    public final ObservableEmitter emitter;

    public final Boolean notifyErrors;
    public final Boolean notifyMessages;

    public CheckoutErrorCallback(CartPresenter presenter, ObservableEmitter emitter, Boolean notifyErrors, Boolean notifyMessages) {
        this.presenter = presenter;
        this.emitter = emitter;

        this.notifyErrors = notifyErrors;
        this.notifyMessages = notifyMessages;
    }

    @Override
    public final void onError(Object object) {
        ErrorLogger.logError(object);

        // notify view of error
        presenter.view.navigateToMenu();

        // The totals are redrawn with the cart total as both total and subtotal, 0 for the two
        // other amounts, and an empty list.
        boolean hasCampaignOrCoupon = AppCache.getInstance().hasCampaignOrCoupon();
        double total = presenter.getCartTotal();
        double subtotal = presenter.getCartTotal();
        AppCache.getInstance().getOrderType();
        presenter.view.showTotals(hasCampaignOrCoupon, total,
                0, subtotal, new ArrayList<>(), 0);

        // Both flags are Boolean objects that are unboxed here; either one enables all user-facing
        // messages below.
        if (notifyErrors || notifyMessages) {
            if (object instanceof JSONObject) {
                try {
                    final JSONObject obj = (JSONObject) object;
                    // A non-null "error" takes precedence over "messages"; the warning is built
                    // from the response with a translated fallback title.
                    if (obj.has("error") && !obj.isNull("error")) {
                        presenter.view.showWarning(ErrorMessages.build(AppCache.getInstance().translate("an_error_occurred"), obj, null));
                    } else if (obj.has("messages") && !obj.isNull("messages")) {
                        Object messageObject = obj.get("messages");

                        // Only an object-valued "messages" is shown. For example,
                        // {"a":["x"],"b":["y","z"]} yields the offers x, y and z. Keys whose
                        // values are not arrays are skipped, and a non-object value shows nothing
                        // but is still logged.
                        if (messageObject instanceof JSONObject) {
                            // list of messages
                            JSONObject messages = (JSONObject) messageObject;
                            ArrayList<String> messageList = new ArrayList<>();
                            Iterator<String> iter = messages.keys();
                            while (iter.hasNext()) {
                                String key = iter.next();
                                if (messages.get(key) instanceof JSONArray) {
                                    JSONArray jsonArray = (JSONArray) messages.get(key);

                                    Type listType = new StringListToken().getType();
                                    List<String> offersList = GsonProvider.createGson().fromJson(jsonArray.toString(), listType);

                                    messageList.addAll(offersList);
                                }
                            }

                            presenter.view.showOffers(messageList);
                        }
                    } else {
                        presenter.view.showWarning(AppCache.getInstance().translate("an_error_occurred"));
                    }

                    // log
                    ServerLog.send(MessageSeverity.ERROR, obj.toString());
                    // Returning here means the generic warning below is shown only for
                    // non-JSONObject input or a read failure.
                    return;
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            // Reached when the error is not a JSONObject or reading it threw JSONException.
            presenter.view.showWarning(AppCache.getInstance().translate("an_error_occurred"));
        }
    }

    @Override
    public final void onSuccess(Object object) {
        ObservableEmitter disposableEmitter = this.emitter;
        // Each emitter call is guarded by isDisposed, so a subscriber that has already disposed
        // receives nothing.
        if (!disposableEmitter.isDisposed()) {
            disposableEmitter.onNext(object);
        }
        if (!disposableEmitter.isDisposed()) {
            // The emitter's onComplete disposes it even if the downstream throws.
            disposableEmitter.onComplete();
        }
    }
}
