// Stand-in for Firebase Performance's URL-connection instrumentation (firebase-perf is not served
// here): only the member AppHelper calls. The connection is handed back as it is; nothing is timed
// or sent.
package com.google.firebase.perf.network;

public class FirebasePerfUrlConnection {
    public static Object instrument(Object connection) {
        return connection;
    }
}
