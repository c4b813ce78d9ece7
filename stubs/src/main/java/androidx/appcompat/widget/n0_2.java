// Stand-in for a library-internal class that the first commit names but doesn't hold (androidx.appcompat's AppCompatSpinner.DropdownPopup, private there, renamed by R8); only the members the project's code calls.
package androidx.appcompat.widget;

import android.content.Context;
import android.widget.ListAdapter;
import android.widget.Spinner;

/** A spinner's drop-down list: i0 is the spinner it belongs to, f0 the adapter it shows. */
public class n0_2 extends ListPopupWindow {
    public final Spinner i0;
    public ListAdapter f0;

    public n0_2(Context context, Spinner spinner) {
        super(context);
        this.i0 = spinner;
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        super.setAdapter(adapter);
        this.f0 = adapter;
    }
}
