package listeners;

import android.view.View;

import com.ixravel.subscription.premade.views.PreMadeStep1Activity;

/**
 * Click handler that PreMadeStep1Activity_ViewBinding attaches: index 0 calls cancelButton(), 1
 * calls confirmButton() and any other index calls addAddressFrom().
 */
public final class IndexedClickListener implements View.OnClickListener {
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
                return;
            case 1:
                target.confirmButton();
                return;
            default:
                target.addAddressFrom();
        }
    }
}
