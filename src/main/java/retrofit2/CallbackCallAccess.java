package retrofit2;

/**
 * Retrofit keeps the executor-callback call and its delegate package-private; DispatchRunnable's
 * response-delivery roles (selector 27 and the default) read the delegate through this class in
 * Retrofit's package.
 */
public final class CallbackCallAccess {
    private CallbackCallAccess() {
    }

    /**
     * Throws ClassCastException when the call is not Retrofit's executor-callback call.
     */
    public static Call delegate(Object executorCallbackCall) {
        return ((DefaultCallAdapterFactory.ExecutorCallbackCall) executorCallbackCall).delegate;
    }
}
