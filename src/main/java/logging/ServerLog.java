package logging;

import com.google.gson.JsonObject;

import api.LogApi;
import app.api.ApiHeaders;
import app.data.MessageSeverity;
import network.ApiClient;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Sends one client log record (a payment failure, an order result, a failed response) to the
 * server's logs endpoint. The answer is not awaited; a record that can't be sent goes to the
 * device log.
 */
public final class ServerLog {

    private ServerLog() {
    }

    /** A record about an order's payment: the order reference and the payment gateway in use. */
    public static void send(MessageSeverity severity, String orderReference, String paymentGateway, String message) {
        JsonObject log = new JsonObject();
        // A null severity throws NullPointerException here. A null string field is added as JSON
        // null.
        log.addProperty("severity", severity.name());
        log.addProperty("order_reference", orderReference);
        log.addProperty("payment_gateway", paymentGateway);
        log.addProperty("message", message);
        post(log);
    }

    public static void send(MessageSeverity severity, String message) {
        JsonObject log = new JsonObject();
        log.addProperty("severity", severity.name());
        log.addProperty("message", message);
        post(log);
    }

    private static void post(JsonObject log) {
        // A service is built on each call; nothing is cached here.
        LogApi api = ApiClient.instance.createService(LogApi.class);
        // enqueue returns at once, and the callbacks run later on Retrofit's callback executor,
        // which is the main thread on Android.
        api.sendLogs(ApiHeaders.instance.getJsonHeaders(), log).enqueue(new Callback<ResponseBody>() {
            // Any response counts as delivered, an HTTP error included; only a transport failure
            // is logged.
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // The failure is logged on the device only, so a failing logs endpoint never
                // triggers another server log.
                ErrorLogger.logError(t);
            }
        });
    }
}
