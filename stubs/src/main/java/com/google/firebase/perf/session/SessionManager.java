// Stand-in for Firebase Performance Monitoring internals (firebase-perf is not served here):
// the session manager; initGauges sets up gauge collection for the app context and session
// (there are no gauges to collect here, so it does nothing).
package com.google.firebase.perf.session;

import android.content.Context;

import perfsession.SessionSnapshot;

public class SessionManager {
    public void initGauges(Context context, SessionSnapshot session) {
    }
}
