// The first commit's name (a_2.g()) of the signed-in customer's id, SecurePrefs' customer, and (a_2.x) of
// TranslationHelper's translated text with its default, (a_2.d) of LayoutInflater.from(parent's context).inflate(layout, root, attach),
// and (a_2.s) of a Kochava tracker job's class logger (logging.ClassLogger; a queue job's logging.LogTag; a scheduling
// policy's registry.PolicyDescriptor) made from the tracker's log manager, module and class name.
package androidx.compose.ui.graphics.vector;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.data.SecurePrefs;
import logging.ClassLogger;
import logging.LogManager;
import logging.LogTag;
import logging.LoggerHandle;
import registry.PolicyDescriptor;
import registry.PolicyLogger;
import translation.TranslationHelper;

public final class a_2 {
    private a_2() {
    }

    /**
     * Same as TextTranslator.getCustomerId; requires a stored customer.
     */
    public static String g() {
        return SecurePrefs.getInstance().getCustomer().getId();
    }

    public static void x(String key, String defaultValue, TextView view) {
        TranslationHelper.setTranslatedText(key, defaultValue, view);
    }

    public static View d(ViewGroup parent, int layout, ViewGroup root, boolean attach) {
        // The context comes from parent, but the view attaches to root, which need not be the same
        // group.
        return LayoutInflater.from(parent.getContext()).inflate(layout, root, attach);
    }

    /** The class logger of className in moduleName that writes through manager (passed twice by the callers). */
    public static ClassLogger s(LogManager checked, LogManager manager, String moduleName, String className) {
        // The logger writes through the second argument; callers pass the same manager in both
        // places.
        return new ClassLogger(manager, moduleName, className);
    }

    /** A scheduling policy's class logger, as s(LogManager...) above. */
    public static PolicyDescriptor s(PolicyLogger checked, PolicyLogger manager, String moduleName, String className) {
        // The same argument rule as the LogManager overload.
        return new PolicyDescriptor(manager, moduleName, className);
    }

    /** A queue job's class logger, as s(LogManager...) above. */
    public static LogTag s(LoggerHandle checked, LoggerHandle manager, String moduleName, String className) {
        // The same argument rule as the LogManager overload.
        return new LogTag(manager, moduleName, className);
    }
}
