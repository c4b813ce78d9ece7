/*
 * Keeps process-wide static state built from the app's restrictive-data setting, fetched through
 * FetchedAppSettingsManager. loadConfig parses that JSON, adds keys flagged is_deprecated_event to
 * a name set, and turns every other key into an EventConfig with its deprecated_param list.
 * filterEvents then drops events whose names are in the set, but only once filterEnabled is true.
 * It removes nothing until loadConfig has added names. Both methods stop early when
 * CrashShieldHandler has marked the class or instance as crashing.
 */
package app.events;

import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEvent;
import com.facebook.internal.FetchedAppSettings;
import com.facebook.internal.FetchedAppSettingsManager;
import com.facebook.internal.Utility;
import com.facebook.internal.instrument.crashshield.CrashShieldHandler;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

public final class DeprecatedEvents {
    /**
     * Cleared and refilled only after a config parses as JSON.
     */
    public static final ArrayList configs;
    /**
     * loadConfig adds names to this set but does not clear it, so names from earlier loads stay.
     */
    public static final HashSet deprecatedEventNames;
    /**
     * Starts false, and while it is false filterEvents returns without touching the list.
     */
    public static boolean filterEnabled;
    public static final DeprecatedEvents INSTANCE;

    /**
     * Removes, in place, every event whose name was loaded as deprecated. It does nothing until
     * filterEnabled is set, and any throwable is caught and passed to CrashShieldHandler.
     */
    public static final void filterEvents(ArrayList events) {

        if (CrashShieldHandler.isObjectCrashing(DeprecatedEvents.class)) {
            return;
        }
        try {

            Intrinsics.checkNotNullParameter(events, "events");
            if (!DeprecatedEvents.filterEnabled) {
                return;
            }
            // Removing through the iterator keeps the loop valid while the list shrinks. A direct
            // list remove here would raise ConcurrentModificationException.
            Iterator it = events.iterator();
            while (it.hasNext()) {
                if (DeprecatedEvents.deprecatedEventNames.contains(((AppEvent) it.next()).getName())) {
                    it.remove();
                }
            }

        } catch (Throwable th) {
            CrashShieldHandler.handleThrowable(th, DeprecatedEvents.class);
        }
    }

    public final synchronized void loadConfig() {
        if (CrashShieldHandler.isObjectCrashing(this)) {
            return;
        }
        try {
            // A null result ends the load and leaves both collections as they were.
            FetchedAppSettings queryAppSettings = FetchedAppSettingsManager.queryAppSettings(FacebookSdk.getApplicationId(), false);
            if (queryAppSettings == null) {
                return;
            }
            String rawConfig = queryAppSettings.getRestrictiveDataSetting();
            // A null or empty setting also returns before clear(), so an earlier config stays in
            // effect.
            if (rawConfig == null || rawConfig.length() <= 0) {
                return;
            }
            JSONObject jsonConfig = new JSONObject(rawConfig);
            // Clearing after parsing means malformed JSON throws before this line and keeps the
            // old configs. A later failure inside the loop, such as a key whose value is not an
            // object, leaves the list partly rebuilt.
            DeprecatedEvents.configs.clear();
            Iterator<String> it = jsonConfig.keys();
            while (it.hasNext()) {
                String key = it.next();
                JSONObject entry = jsonConfig.getJSONObject(key);
                if (entry != null) {
                    if (entry.optBoolean("is_deprecated_event")) {
                        HashSet hashSet = DeprecatedEvents.deprecatedEventNames;
                        Intrinsics.checkNotNullExpressionValue(key, "key");
                        hashSet.add(key);
                    } else {
                        // Example: {"buy": {"deprecated_param": ["a", "b"]}} becomes
                        // EventConfig("buy", [a, b]), while {"old": {"is_deprecated_event": true}}
                        // only adds "old" to the name set.
                        JSONArray names = entry.optJSONArray("deprecated_param");
                        Intrinsics.checkNotNullExpressionValue(key, "key");
                        EventConfig config = new EventConfig(key, new ArrayList());
                        if (names != null) {
                            config.deprecatedParams = Utility.convertJSONArrayToList(names);
                        }
                        DeprecatedEvents.configs.add(config);
                    }
                }
            }
        } catch (Exception unused) {
        } catch (Throwable th) {
            // Exceptions such as JSONException are swallowed by the empty catch above, so only
            // other throwables reach the crash shield.
            CrashShieldHandler.handleThrowable(th, this);
        }
    }

    static {
        // INSTANCE is the receiver on which the synchronized loadConfig locks, so concurrent loads
        // through it run one at a time.
        DeprecatedEvents instance = new DeprecatedEvents();
        INSTANCE = instance;
        configs = new ArrayList();
        deprecatedEventNames = new HashSet();
    }
}
