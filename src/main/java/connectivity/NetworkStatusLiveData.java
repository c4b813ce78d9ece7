package connectivity;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;

import androidx.lifecycle.LiveData;

/**
 * Whether the device has a network, as LiveData: true when the default network becomes available,
 * false when it is lost. It listens only while observed (BaseActivity shows its connection banner
 * from it).
 */
public class NetworkStatusLiveData extends LiveData<Boolean> {
    /** Compose's stability marker (0: stable), which the connectivity receiver reads. */
    public static final int stable = 0;
    public final ConnectivityManager connectivityManager;
    private final ConnectivityManager.NetworkCallback callback = new ConnectivityManager.NetworkCallback() {
        @Override
        public void onAvailable(Network network) {
            // Network callbacks do not run on the main thread, and postValue may be called from
            // any thread.
            postValue(true);
        }

        @Override
        public void onLost(Network network) {
            postValue(false);
        }
    };

    /**
     * No value is set until the first callback or post, so observers get nothing before then.
     */
    public NetworkStatusLiveData(Context context) {
        connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    /** Public so the connectivity receiver (SmsReceiver kind 6) can post the state it reads. */
    @Override
    public void postValue(Boolean value) {
        super.postValue(value);
    }

    @Override
    protected void onActive() {
        // Registered when the first observer becomes active and removed when the last one leaves;
        // the two calls always alternate, so the callback is never registered twice.
        connectivityManager.registerDefaultNetworkCallback(callback);
    }

    @Override
    protected void onInactive() {
        connectivityManager.unregisterNetworkCallback(callback);
    }
}
