/*
 * RecyclerView adapter for exactly two rows: row 0 is bound to the shared headerKey and row 1 to
 * the presenter's selected menu item. A row's view type is found by looking up the bound object's
 * class, then its superclasses, in a registry filled in the constructor; that type number is also
 * the key of the factory that builds the holder, and onBindViewHolder passes the same object to
 * the holder's bind.
 */
package menu.combos;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import analytics.Analytics;

import app.barcode.encode.InitialConfigAlt;
import app.menu.MenuPresenter;
import app.menu.MenuPresenter2;

import com.dinuscxj.pullzoom.PullZoomRecyclerView;
import com.ixravel.solosdk.api.models.objects.MenuItem;

import java.util.HashMap;

@SuppressWarnings("SuspiciousMethodCalls")
public final class MenuItemsAdapter extends RecyclerView.Adapter {

    public static final InitialConfigAlt headerKey = new InitialConfigAlt(17);
    public static final Class headerKeyClass;

    public final MenuPresenter controller;
    public final HashMap typeIndexByClass = new HashMap<>();
    public final HashMap delegatesByType = new HashMap<>();

    static {
        // the instance is not kept
        new Analytics(18);
        headerKeyClass = InitialConfigAlt.class;
    }

    public MenuItemsAdapter(Context context, final PullZoomRecyclerView listView, MenuPresenter controller) {
        this.controller = controller;
        registerViewHolderFactory(headerKeyClass, new ImageItemViewHolderFactory(context, listView, controller));
        registerViewHolderFactory(MenuItem.class, new DetailsViewHolderFactory(context, controller));
    }

    @Override
    public int getItemCount() {
        return 2;
    }

    /**
     * Type numbers are handed out in registration order from 0, so InitialConfigAlt gets 0 and
     * MenuItem gets 1, and each number is also the key of its factory.
     */
    private void registerViewHolderFactory(Class key, ViewHolderFactory viewHolderFactory) {
        int value = delegatesByType.size();
        typeIndexByClass.put(key, value);
        delegatesByType.put(value, viewHolderFactory);
    }

    @Override
    public int getItemViewType(int position) {
        if (typeIndexByClass.size() > 0) {
            // The selected item is read on every call and must be non-null here, since its class
            // is looked up next.
            Object key = (position == 0) ? headerKey : ((MenuPresenter2) controller).selectedItem;
            Class clazz = key.getClass();
            // Walking up superclasses lets a subclass of a registered class reuse its type, e.g. a
            // subclass of MenuItem resolves to 1; interfaces are not checked, and reaching Object
            // throws.
            while (clazz != Object.class) {
                if (typeIndexByClass.containsKey(clazz)) {
                    return (int) typeIndexByClass.get(clazz);
                }
                clazz = clazz.getSuperclass();
            }
            throw new RuntimeException("Cannot resolve view type for (" + ((position != 0) ? ((MenuPresenter2) controller).selectedItem : headerKey) + ")");
        }
        return super.getItemViewType(position);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((HolderBase) holder).bind(position==0 ? headerKey : ((MenuPresenter2) controller).selectedItem);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (delegatesByType.size() > 0) {
            // viewType comes from getItemViewType, so it is one of the numbers registered in the
            // constructor.
            return ((ViewHolderFactory) delegatesByType.get(viewType)).create(parent);
        }
        throw new RuntimeException("onCreateViewHolder(ViewGroup, int) is not implemented.");
    }
}
