package listeners;

import android.view.View;

import com.ixravel.subscription.premade.views.PreMadeStep1Activity;

/**
 * Click handler that PreMadeStep1Activity's view binding sets on its buttons; the index picks the
 * activity method: 0 cancel, 1 confirm, 2 add address.
 */
public final class IndexedClickListener implements View.OnClickListener {
    /**
     * The activity is held strongly for as long as the view that carries this listener lives.
     */
    public final PreMadeStep1Activity target;
    public final int index;

    public IndexedClickListener(PreMadeStep1Activity target, int index) {
        this.target = target;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        switch (index) {
            case 0:
                target.cancelButton();
                break;
            case 1:
                target.confirmButton();
                break;
            // Every index other than 0 and 1 lands here, so any higher value also calls
            // addAddressFrom.
            default:
                target.addAddressFrom();
                break;
        }
    }
}
