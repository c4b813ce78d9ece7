// The first commit's name (a_2.g()) of the signed-in customer's id, SecurePrefs' customer, and (a_2.x) of
// TranslationHelper's translated text with its default, and (a_2.d) of LayoutInflater.from(parent's context).inflate(layout, root, attach).
package androidx.compose.ui.graphics.vector;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.data.SecurePrefs;
import translation.TranslationHelper;

public final class a_2 {
    private a_2() {
    }

    public static String g() {
        return SecurePrefs.getInstance().getCustomer().getId();
    }

    public static void x(String key, String defaultValue, TextView view) {
        TranslationHelper.setTranslatedText(key, defaultValue, view);
    }

    public static View d(ViewGroup parent, int layout, ViewGroup root, boolean attach) {
        return LayoutInflater.from(parent.getContext()).inflate(layout, root, attach);
    }
}
