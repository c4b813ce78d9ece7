/*
 * Base view holder that tags its item view with itself, so the holder is reachable from the view.
 */
package menu.combos;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class HolderBase extends RecyclerView.ViewHolder {

    public HolderBase(View itemView) {
        super(itemView);
        itemView.setTag(this);
    }

    public abstract void bind(Object item);
}
