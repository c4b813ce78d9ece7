/*
 * Holds a MenuItemBinding and uses its root as the item view, together with two colors that each
 * holder parses from fixed hex strings. DEFAULT_TYPE is the type for which LongClickListener
 * declines a long press.
 */
package app.menu2;

import android.graphics.Color;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.MenuItemBinding;

public final class SectionHeaderViewHolder extends RecyclerView.ViewHolder {

    public final MenuItemBinding binding;
    public static final int DEFAULT_TYPE = 0;
    final public int redColor;
    final public int greyColor;


    public SectionHeaderViewHolder(MenuItemBinding binding) {
        super(binding.root);
        this.binding = binding;
        this.redColor = Color.parseColor("#F22424");
        this.greyColor = Color.parseColor("#DEDEDE");
    }


}
