// Stand-in for a library-internal class that the first commit names but doesn't hold (play-services-measurement's internal scion interface); only the members the project's code calls.
package measurement;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

/** The measurement calls a forwarding wrapper passes through. */
public interface MeasurementService {
    void emit(String origin, String name, Bundle params);

    void track(String origin, String name, Bundle params);

    void startSession(String name);

    Map getProperties(String origin, String name, boolean includeInternal);

    String getScreenName();

    void putBundle(Bundle bundle);

    List getEntries(String name, String expression);

    String getGmpAppId();

    int getMaxCount(String origin);

    String getIdentifier();

    String getAppId();

    long generateId();

    void endSession(String name);
}
