package menulisteners;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixravel.newmenu.viewholder.MenuPopularViewHolder;
import com.ixravel.newmenu.viewholder.MenuRecentViewHolder;
import com.ixravel.solosdk.api.models.objects.MenuItem;

import app.menu.MenuPresenter;
import app.menu.MenuPresenter2;

/**
 * A tap on a popular (type 0) or recent (type 1) item row opens the item's details through the
 * holder's presenter, at the price captured when the row was bound.
 */
public final class ItemClickListener implements View.OnClickListener {
    public final RecyclerView.ViewHolder holder;
    public final MenuItem item;
    public final double price;
    public final int type;

    public ItemClickListener(RecyclerView.ViewHolder holder, MenuItem item, double price, int type) {
        this.holder = holder;
        this.item = item;
        // The price is fixed when the row is bound, so a later price change reaches the details
        // only after the row is rebound.
        this.price = price;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        MenuPresenter presenter;
        ImageView image;
        // Any type other than 0 is treated as a recent row, and the holder must then be a
        // MenuRecentViewHolder or the cast throws.
        if (type == 0) {
            presenter = ((MenuPopularViewHolder) holder).presenter;
            image = ((MenuPopularViewHolder) holder).image;
        } else {
            presenter = ((MenuRecentViewHolder) holder).presenter;
            image = ((MenuRecentViewHolder) holder).image;
        }
        ((MenuPresenter2) presenter).showItemDetails(image, item, price, 1);
    }
}
