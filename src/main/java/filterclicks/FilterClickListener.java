package filterclicks;

import android.view.View;

import com.ixravel.subscription.subhome.views.FilterOptionsDialogFragment;

/**
 * Clicks on the filter dialog: mode 0 is a tap outside the card, mode 1 the apply button. Both close
 * the dialog; the chosen options stay in the dialog's filters list, which its adapter updates.
 */
public final class FilterClickListener implements View.OnClickListener {
    public final FilterOptionsDialogFragment fragment;
    public final int mode;

    public FilterClickListener(FilterOptionsDialogFragment fragment, int mode) {
        this.fragment = fragment;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        // Both modes only dismiss. Nothing is applied here, because the adapter has already
        // updated the filters list.
        fragment.dismiss();
    }
}
