/*
 * A dialog button listener whose kind selects the owning promo dialog type. For kind 0 it asks the
 * PromoDialogFragment2's helper, when one is set, to remove the item at the adapter's selected
 * position.
 */
package app.cart;

import android.content.DialogInterface;

import androidx.fragment.app.DialogFragment;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final DialogFragment owner;

    public DialogClickListener(DialogFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 0:
                // The cast throws a ClassCastException if kind 0 is paired with any other
                // DialogFragment.
                PromoDialogFragment2 promoDialog = (PromoDialogFragment2) owner;
                CartFragmentHelper presenter = promoDialog.presenter;
                if (presenter != null)
                    presenter.removeItem(promoDialog.adapter.selectedPosition, true);
                break;
            default:
                PromoDialogFragment promoDialogFragment = (PromoDialogFragment) owner;
                int selectedPosition = promoDialogFragment.adapter.selectedPosition;
                throw null;
        }
    }
}
