/*
 * Builds menu-item image view holders. Each create call inflates the image layout under the given
 * parent without attaching it. The holder receives the stored context, the pull-to-zoom list it
 * belongs in, and the presenter. The same three references go to every holder created.
 */
package menu.combos;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dinuscxj.pullzoom.PullZoomRecyclerView;
import com.shawarmahouse.androidapp.R;
import com.ixravel.menu.viewholders.MenuItemImageViewHolder;

import app.menu.MenuPresenter;

public final class ImageItemViewHolderFactory implements ViewHolderFactory {
    public final Context context;
    public final MenuPresenter controller;
    public final PullZoomRecyclerView recyclerView;

    public ImageItemViewHolderFactory(Context context, PullZoomRecyclerView pullZoomRecyclerView, MenuPresenter menuPresenter) {
        this.context = context;
        this.recyclerView = pullZoomRecyclerView;
        this.controller = menuPresenter;
    }

    @Override
    public final HolderBase create(ViewGroup viewGroup) {
        return new MenuItemImageViewHolder(LayoutInflater.from(this.context).inflate(R.layout.item_menu_item_image, viewGroup, false), this.context, this.recyclerView, this.controller);
    }
}
