// Stand-in for a library-internal class that the first commit names but doesn't hold (the analytics service's view instrumentation, whose events went to an outside backend); only the members the project's code calls.
package androidx.appcompat.widget;

import android.view.View;
import android.widget.AdapterView;

import app.tracking.ClickTracker;

/** Wraps a spinner's item-selected listener (null if it had none): logs the selected item and passes the call on. */
public final class b2_2 implements AdapterView.OnItemSelectedListener {
    private final AdapterView.OnItemSelectedListener listener;
    public final int kind;

    public b2_2(AdapterView.OnItemSelectedListener listener, int kind) {
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        ClickTracker.logClick("onItemSelected", String.valueOf(parent.getItemAtPosition(position)), parent);
        if (listener != null) {
            listener.onItemSelected(parent, view, position, id);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        if (listener != null) {
            listener.onNothingSelected(parent);
        }
    }
}
