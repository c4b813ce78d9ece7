/*
 * A click listener for a promo dialog's remove button. It clears the adapter's selection, redraws
 * the list and switches the dialog back to showing only the skip button. For kind 0, the owner
 * must be a PromoDialogFragment2, whose helper, when set, is then asked to clear the cart.
 */
package app.cart;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.ixravel.cart.adapters.CartPromoAdapter;

public final class PromoClearClickListener implements View.OnClickListener {
    public final int kind;
    public final DialogFragment owner;

    public PromoClearClickListener(DialogFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                PromoDialogFragment2 promoDialog = (PromoDialogFragment2) owner;
                CartPromoAdapter adapter = promoDialog.adapter;
                // -1 matches no row; onPromoSelected in PromoDialogFragment2 uses the same value
                // to mean no selection.
                adapter.selectedPosition = -1;
                adapter.notifyDataSetChanged();
                promoDialog.skipButton.setVisibility(View.VISIBLE);
                promoDialog.availButton.setVisibility(View.GONE);
                promoDialog.removeButton.setVisibility(View.GONE);
                CartFragmentHelper presenter = promoDialog.presenter;
                // With no helper, the view is reset but the cart is left as it was.
                if (presenter != null)
                    presenter.clearCart();
                break;
            default:
                PromoDialogFragment promoDialogFragment = (PromoDialogFragment) owner;
                CartPromoAdapter promoAdapter = promoDialogFragment.adapter;
                promoAdapter.selectedPosition = -1;
                promoAdapter.notifyDataSetChanged();
                promoDialogFragment.skipButton.setVisibility(View.VISIBLE);
                promoDialogFragment.availButton.setVisibility(View.GONE);
                promoDialogFragment.removeButton.setVisibility(View.GONE);
                throw null;
        }
    }
}
