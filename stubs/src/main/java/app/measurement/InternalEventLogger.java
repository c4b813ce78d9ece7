// Stand-in for a library-internal class that the first commit names but doesn't hold (Google Analytics for Firebase measurement internals); only the members the project's code calls.
package app.measurement;

import android.os.Bundle;

public interface InternalEventLogger {
    void logInternalEvent(String name, Bundle bundle);
}
