/*
 * Holds a SwitchableBinding for the menu placeholder row, and uses the binding's linear layout as
 * the holder's item view.
 */
package app.menu2;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.SwitchableBinding;

public final class EmptyMenuViewHolder extends RecyclerView.ViewHolder {

    public final SwitchableBinding binding;

    public EmptyMenuViewHolder(SwitchableBinding binding) {
        super(binding.asLinearLayout());
        this.binding = binding;
    }
}
