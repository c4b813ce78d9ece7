package base;

import app.api.ApiCallback;
import app.api2.ResponseCallback;

import retrofit2.Call;

/**
 * Base of the request wrappers (SoloApi, InterceptorHolder): keeps the last request and sends each
 * request with its JSON body handed to the caller's ApiCallback through ResponseCallback.
 */
public class ClickListenerAdapter {
    public final int kind;
    public Call activeCall;

    public ClickListenerAdapter(int kind) {
        this.kind = kind;
    }

    public final void enqueue(Call call, ApiCallback callback) {
        // Recorded before sending, so activeCall is always the newest request, even while an
        // earlier one is still running.
        this.activeCall = call;
        // A Retrofit Call can be enqueued only once; passing the same call again throws.
        call.enqueue(new ResponseCallback(callback, 1));
    }
}
