/*
 * Saves the cart notes field to preferences as the user types: each change stores the whole text
 * under "CartNotes" in the app cache's preferences and replaces the previous value. The other two
 * callbacks only check their argument for null.
 */
package app.cart;

import android.text.Editable;
import android.text.TextWatcher;

import app.data.AppCache;

import translation.TranslationHelper;

import kotlin.jvm.internal.Intrinsics;

public final class CartNotesSaver implements TextWatcher {

    @Override
    public final void afterTextChanged(Editable editable) {
        Intrinsics.checkNotNullParameter(editable, "s");
        TranslationHelper.putString(AppCache.getInstance().prefs, "CartNotes", editable.toString());
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        Intrinsics.checkNotNullParameter(charSequence, "s");
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        Intrinsics.checkNotNullParameter(charSequence, "s");
    }
}
