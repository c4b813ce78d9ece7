// Stand-in for a library-internal class that the first commit names but doesn't hold
// (firebase-messaging's package-private SyncTask); only the members the project's code calls: the
// owning FirebaseMessaging, whether the device is connected, and the sync it runs.
package messaging;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class ConnectivitySyncTask implements Runnable {
    public final FirebaseMessaging firebaseMessaging;
    private final Runnable sync;

    public ConnectivitySyncTask(FirebaseMessaging firebaseMessaging, Runnable sync) {
        this.firebaseMessaging = firebaseMessaging;
        this.sync = sync;
    }

    public boolean isDeviceConnected() {
        ConnectivityManager manager = (ConnectivityManager) firebaseMessaging.b.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager != null ? manager.getActiveNetworkInfo() : null;
        return info != null && info.isConnected();
    }

    @Override
    public void run() {
        sync.run();
    }
}
