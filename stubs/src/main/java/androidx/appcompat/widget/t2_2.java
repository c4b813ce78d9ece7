// Stand-in for a library-internal class that the first commit names but doesn't hold (the analytics service's view instrumentation, whose events went to an outside backend); only the members the project's code calls.
package androidx.appcompat.widget;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import app.environment.EnvironmentModel;
import app.tracking.ClickTracker;
import serverselect.ServerAdapter;

/**
 * The text watcher that trackViewInteractions adds to an EditText (kind 4): logs that the text changed, without the
 * text itself. Kind 3, the server list's custom URL field: each edit makes the typed URL the selected environment,
 * as tapping a listed server does.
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
        } else if (kind == 3) {
            ((ServerAdapter) target).onServerSelected.invoke(new EnvironmentModel("custom", s.toString()));
        }
    }
}
