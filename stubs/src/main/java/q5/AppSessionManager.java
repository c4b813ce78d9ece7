// Stand-in for a library-internal class that the first commit names but doesn't hold (Facebook SDK access-token manager, renamed); only the members the project's code calls.
package q5;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.api.SessionPrefs;

/** The shared session manager (f, set once built) with its broadcast manager and token store. */
public final class AppSessionManager {
    public static AppSessionManager f;

    public final LocalBroadcastManager broadcastManager;
    public final SessionPrefs sessionPrefs;

    public AppSessionManager(LocalBroadcastManager broadcastManager, SessionPrefs sessionPrefs) {
        this.broadcastManager = broadcastManager;
        this.sessionPrefs = sessionPrefs;
    }
}
