// The first commit's name (androidx.compose.ui.graphics.vector.TextTranslator) of translation.TranslationHelper's
// translated text, and of the signed-in customer's id that the account screen loads its cards for.
package androidx.compose.ui.graphics.vector;

import android.widget.TextView;

import app.data.SecurePrefs;
import translation.TranslationHelper;

public final class TextTranslator {
    /**
     * Passes the key, the default and the view through unchanged.
     */
    public static void setTranslatedText(String key, String defaultValue, TextView view) {
        TranslationHelper.setTranslatedText(key, defaultValue, view);
    }

    /**
     * Requires a signed-in customer to be stored in SecurePrefs.
     */
    public static String getCustomerId() {
        return SecurePrefs.getInstance().getCustomer().getId();
    }
}
