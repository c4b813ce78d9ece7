package categories;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ixravel.menu.viewholders.MenuCategoryViewHolder;
import com.shawarmahouse.androidapp.R;

import app.menu.MenuPresenter;
import app.menu.MenuPresenter2;

/**
 * The menu screen's row of category tabs, read straight from the presenter's visible categories
 * (the list the presenter hands to showAddons). At most one tab is selected; -1 selects none.
 */
public final class SearchedPlacesAdapter extends RecyclerView.Adapter<MenuCategoryViewHolder> {
    private final Context context;
    private final MenuPresenter presenter;
    /**
     * -1 matches no row index, so at first no tab is drawn as selected.
     */
    private int selectedPosition = -1;

    public SearchedPlacesAdapter(Context context, MenuPresenter presenter) {
        this.context = context;
        this.presenter = presenter;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
        // Redraws every tab, since both the old and the new selected tab change.
        notifyDataSetChanged();
    }

    /**
     * Same as setSelectedPosition: the tab at the index becomes the selected one.
     */
    public void setSelectedIndex(int index) {
        setSelectedPosition(index);
    }

    @Override
    public MenuCategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MenuCategoryViewHolder(context, LayoutInflater.from(context).inflate(R.layout.item_menu_category_w12f, parent, false), presenter);
    }

    @Override
    public void onBindViewHolder(MenuCategoryViewHolder holder, int position) {
        // The presenter must be a MenuPresenter2. The count and the binding both read the same
        // visibleCategories, so they stay in step.
        holder.bindCategory(((MenuPresenter2) presenter).visibleCategories.get(position), position == selectedPosition);
    }

    @Override
    public int getItemCount() {
        return ((MenuPresenter2) presenter).visibleCategories.size();
    }
}
