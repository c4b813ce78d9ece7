/*
 * Builds menu-item detail view holders. Each create call inflates the details layout under the
 * given parent without attaching it, then hands the holder the stored context and presenter. One
 * factory instance serves any number of create calls.
 */
package menu.combos;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.shawarmahouse.androidapp.R;
import com.ixravel.menu.viewholders.MenuItemDetailsViewHolder;

import app.menu.MenuPresenter;

public final class DetailsViewHolderFactory implements ViewHolderFactory {
    public final Context context;
    public final MenuPresenter controller;

    public DetailsViewHolderFactory(Context context, MenuPresenter menuPresenter) {
        this.context = context;
        this.controller = menuPresenter;
    }

    @Override
    public final HolderBase create(ViewGroup viewGroup) {
        Context context = this.context;
        return new MenuItemDetailsViewHolder(context, LayoutInflater.from(context).inflate(R.layout.item_menu_item_details, viewGroup, false), this.controller);
    }
}
