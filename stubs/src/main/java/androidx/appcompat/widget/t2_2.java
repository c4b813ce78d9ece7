// Stand-in for a library-internal class that the first commit names but doesn't hold (the analytics service's view instrumentation, whose events went to an outside backend); only the members the project's code calls.
package androidx.appcompat.widget;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import app.tracking.ClickTracker;

/**
 * The text watcher that trackViewInteractions adds to an EditText (kind 4): logs that the text changed, without the
 * text itself.
 */
public final class t2_2 implements TextWatcher {
    public final Object target;
    public final int kind;

    public t2_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (kind == 4) {
            ClickTracker.logClick("afterTextChanged", "", (View) target);
        }
    }
}
