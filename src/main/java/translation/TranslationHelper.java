package translation;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.view.Window;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.ixravel.solosdk.api.models.objects.ModifierItem;

import java.util.Locale;

import app.data.AppCache;
import kotlin.jvm.internal.Intrinsics;

/**
 * Small shared helpers that the screens call: translated labels (from AppCache's translations),
 * dialog windows, a preference write, and the quantity and price of a modifier item.
 */
public final class TranslationHelper {

    private TranslationHelper() {
    }

    /** Sets the translation of key; a missing translation shows the key itself. */
    public static void setTranslatedText(String key, TextView view) {
        view.setText(AppCache.getInstance().translate(key));
    }

    /** Sets the translation of key; a missing translation shows defaultValue. */
    public static void setTranslatedText(String key, String defaultValue, TextView view) {
        view.setText(AppCache.getInstance().translateOrDefault(key, defaultValue));
    }

    /**
     * Only forwards to the three-argument setTranslatedText, so a missing translation shows
     * defaultValue.
     */
    public static void translateWithFallback(String key, String defaultValue, TextView view) {
        setTranslatedText(key, defaultValue, view);
    }

    /**
     * Like translateText, translateButton, setTextTranslation and setButtonTranslation, this only
     * forwards to setTranslatedText(key, view).
     */
    public static void translate(String key, TextView view) {
        setTranslatedText(key, view);
    }

    /** Sets a button's text to the translation of key (the key itself when missing). */
    public static void setButtonTranslation(String key, TextView button) {
        setTranslatedText(key, button);
    }

    public static void translateText(String key, TextView view) {
        setTranslatedText(key, view);
    }

    public static void translateButton(String key, TextView button) {
        setTranslatedText(key, button);
    }

    public static void setTextTranslation(String key, TextView view) {
        setTranslatedText(key, view);
    }

    public static void setButtonTranslationOrDefault(String key, String defaultValue, TextView button) {
        setTranslatedText(key, defaultValue, button);
    }

    /** The translation of key, or defaultValue; expression names the value if it is null. */
    public static String translate(String key, String defaultValue, String expression) {
        String value = AppCache.getInstance().translateOrDefault(key, defaultValue);
        // Throws a NullPointerException whose message names expression when the cache returns
        // null, so Kotlin callers always get a non-null String.
        Intrinsics.checkNotNullExpressionValue(value, expression);
        return value;
    }

    /**
     * Both window helpers return the dialog's window so the caller can keep configuring it.
     */
    public static Window addWindowFlags(Dialog dialog, int flags) {
        Window window = dialog.getWindow();
        window.addFlags(flags);
        return window;
    }

    public static Window setWindowLayout(Dialog dialog, int width, int height) {
        Window window = dialog.getWindow();
        window.setLayout(width, height);
        return window;
    }

    public static void putString(SharedPreferences prefs, String key, String value) {
        // apply updates the in-memory value at once and writes to disk in the background.
        prefs.edit().putString(key, value).apply();
    }

    /** count plus the item's quantity. */
    public static int accumulateQuantity(ModifierItem item, int count) {
        // Meant for folding over items: starting at 0 with quantities 2 and 1 gives 3.
        return count + item.getAttributes().getQuantity();
    }

    public static double getModifierPrice(ModifierItem item) {
        return item.getAttributes().getPrice();
    }

    /** Puts the formatted price as a number under priceKey and the item's quantity under quantityKey. */
    public static void addPriceAndQuantity(Locale locale, String format, Object[] priceArgs, JsonObject target,
                                           String priceKey, ModifierItem item, String quantityKey) {
        // The price goes through text, so it keeps only the digits the format prints: "%.2f" of
        // 3.456 stores 3.46. The locale must print a dot decimal point; parseDouble throws
        // NumberFormatException on "3,46".
        target.addProperty(priceKey, Double.parseDouble(String.format(locale, format, priceArgs)));
        target.addProperty(quantityKey, item.getAttributes().getQuantity());
    }
}
