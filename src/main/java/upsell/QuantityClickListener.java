package upsell;

import android.view.View;

import com.ixravel.upsell.UpsellViewHolder;

/**
 * Plus (kind 0) and minus (any other kind) buttons of an upsell row: changes the quantity of the
 * row's item through the holder's presenter.
 */
public final class QuantityClickListener implements View.OnClickListener {

    public final int kind;
    public final UpsellViewHolder holder;

    public QuantityClickListener(int kind, UpsellViewHolder holder) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        if (holder.getAdapterPosition() == -1) {
            return;
        }
        holder.presenter.updateQuantity(holder.getAdapterPosition(), kind == 0);
    }
}
