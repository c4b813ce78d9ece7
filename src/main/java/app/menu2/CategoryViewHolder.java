/*
 * Holds a SwitchableBinding for one category row, and uses the binding's linear layout as the
 * holder's item view.
 */
package app.menu2;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.SwitchableBinding;

public final class CategoryViewHolder extends RecyclerView.ViewHolder {

    public final SwitchableBinding binding;

    public CategoryViewHolder(SwitchableBinding binding) {
        super(binding.asLinearLayout());
        this.binding = binding;
    }
}
