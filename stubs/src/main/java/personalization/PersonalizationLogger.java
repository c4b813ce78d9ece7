// Stand-in for Firebase Remote Config internals (firebase-config is not served here):
// the personalization logger: the Analytics connector provider and the choice ids logged so far,
// one per config key.
package personalization;

import com.google.firebase.inject.Provider;

import java.util.HashMap;
import java.util.Map;

public class PersonalizationLogger {
    public final Provider analyticsConnector;
    public final Map loggedChoiceIds = new HashMap();

    public PersonalizationLogger(Provider analyticsConnector) {
        this.analyticsConnector = analyticsConnector;
    }
}
