// Stand-in for a library-internal class that the first commit names but doesn't hold (androidx.appcompat 1.6 AppCompatDelegate's static app-locale state and its locale storage helper, the build serves appcompat 1.3.1); only the members the project's code calls.
package app.core;

import android.content.Context;
import android.util.Xml;

import androidx.core.os.LocaleListCompat;

import org.xmlpull.v1.XmlPullParser;

import java.io.FileInputStream;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public abstract class AppLocalesStore {
    /** File in which the app's chosen locales are kept across launches. */
    static final String LOCALES_FILE = "androidx.appcompat.app.AppCompatDelegate.application_locales_record_file";

    /** Live delegates, held weakly. */
    public static final Set<WeakReference<AppLocalesStore>> activeDelegates = new CopyOnWriteArraySet<>();
    /** Locales requested by the app while the platform cannot hold them; null when none. */
    public static LocaleListCompat storedLocales;
    /** Set once the stored and platform locales have been compared. */
    public static boolean localeSyncDone;

    /** The language tags kept in the locales file, or "" when there is none. */
    public static String readStoredLocales(Context context) {
        // Unlike appcompat's helper, this takes no lock and never deletes a file that yields no
        // tags.
        try (FileInputStream in = context.openFileInput(LOCALES_FILE)) {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(in, "UTF-8");
            int type;
            while ((type = parser.next()) != XmlPullParser.END_DOCUMENT) {
                if (type == XmlPullParser.START_TAG && "locales".equals(parser.getName())) {
                    String tags = parser.getAttributeValue(null, "application_locales");
                    return tags == null ? "" : tags;
                }
            }
        } catch (IOException | org.xmlpull.v1.XmlPullParserException e) {
            return "";
        }
        return "";
    }
}
