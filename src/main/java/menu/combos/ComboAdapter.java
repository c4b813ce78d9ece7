/*
 * Renders each combo component of a menu item as a row with a translated label and a nested list
 * of the component's items. When one item is selected and has modifier groups, the row also gets a
 * nested list of those groups. Each bind creates fresh nested adapters and records them by row
 * position in two maps. refreshModifiers later uses the modifier map to swap the groups a row
 * shows without rebinding it. The selected item is the first one whose selected flag is set, and
 * its index lands in a field that every bind overwrites.
 */
package menu.combos;

import android.view.LayoutInflater;

import android.app.Activity;
import android.os.Parcelable;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.shawarmahouse.androidapp.R;
import com.ixravel.menu.adapters.ComboItemListAdapter;
import com.ixravel.menu.adapters.ComboModifiersGroupListAdapter;
import com.ixravel.solosdk.api.models.objects.ComponentModifierItem;
import com.ixravel.solosdk.api.models.objects.MenuItemComponents;
import com.ixravel.solosdk.api.models.objects.ModifierGroup;
import com.ixravel.solosdk.api.models.objects.Translated;

import app.data.AppHelper;

import handlers.CardActionHandler;

import app.menu.MenuPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class ComboAdapter extends RecyclerView.Adapter {
    public final Activity activity;
    /**
     * Item-list adapters keyed by row position. Each bind of a row replaces that row's entry.
     */
    public HashMap itemAdapters;
    public final MenuPresenter controller;
    public final ArrayList<MenuItemComponents> combos;
    /**
     * Modifier-group adapters keyed by row position. Only rows whose selected item has modifier
     * groups get an entry, and this class does not remove entries when a row later loses its
     * selection.
     */
    public final HashMap modifierAdapters = new HashMap();
    /**
     * Index of the selected item in the most recently bound row, or -1 when that row has none.
     */
    public int selectedIndex = 0;

    public ComboAdapter(FragmentActivity fragmentActivity, ArrayList arrayList, MenuPresenter menuPresenter) {
        this.itemAdapters = new HashMap();
        this.combos = arrayList;
        this.activity = fragmentActivity;
        this.controller = menuPresenter;
        this.itemAdapters = new HashMap();
    }

    /**
     * Returns the index of the first item with its selected flag set, or -1 when none is set,
     * including for an empty list. For example, flags false, true, true give 1.
     */
    public static int findSelectedIndex(ArrayList<ComponentModifierItem> arrayList) {
        for (int i2 = 0; i2 < arrayList.size(); i2++) {
            if (arrayList.get(i2).selected) {
                return i2;
            }
        }
        return -1;
    }

    /**
     * Does nothing when the row at position has no recorded modifier adapter. Otherwise it points
     * that adapter at the modifier groups of the item at itemIndex, which must be a valid index
     * into list, and redraws it.
     */
    public final void refreshModifiers(List<ComponentModifierItem> list, int position, int itemIndex) {
        HashMap map = this.modifierAdapters;
        if (map.containsKey(position)) {
            ComboModifiersGroupListAdapter comboModifiersGroupListAdapter = (ComboModifiersGroupListAdapter) map.get(position);
            list.get(itemIndex).name.getValue(AppHelper.getInstance().getStoredLanguageTag());
            comboModifiersGroupListAdapter.items = list.get(itemIndex).modifierGroups;
            comboModifiersGroupListAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public final int getItemCount() {
        return this.combos.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        ComboModifiersGroupListAdapter comboModifiersGroupListAdapter;
        ComboViewHolder comboViewHolder = (ComboViewHolder) viewHolder;
        MenuItemComponents menuItemComponents = this.combos.get(position);
        // A component without items hides the whole row and returns before any nested adapter is
        // created or recorded for this position.
        if (menuItemComponents.items.isEmpty()) {
            // 8 is View.GONE and 0 is View.VISIBLE.
            comboViewHolder.container.setVisibility(8);
            return;
        }
        comboViewHolder.container.setVisibility(0);
        String storedLanguageTag = AppHelper.getInstance().getStoredLanguageTag();
        Translated translated = menuItemComponents.name;
        // A tag of "en-us" picks English and "fr" picks French, both compared case-insensitively.
        // Any other tag, such as "de", falls back to the Arabic text.
        String english = storedLanguageTag.equalsIgnoreCase("en-us") ? translated.getEnglish() : storedLanguageTag.equalsIgnoreCase("fr") ? translated.getFrench() : translated.getArabic();
        TextView textView = comboViewHolder.sideLabel;
        textView.setText(english);
        ArrayList<ComponentModifierItem> arrayList = menuItemComponents.items;
        Activity activity = this.activity;
        MenuPresenter menuPresenter = this.controller;
        // A new item adapter is built on every bind, so rebinding a row replaces its entry in
        // itemAdapters.
        RecyclerView.Adapter comboItemListAdapter = new ComboItemListAdapter(activity, arrayList, menuPresenter, position);
        this.itemAdapters.put(position, comboItemListAdapter);
        RecyclerView recyclerView = comboViewHolder.sideList;
        RecyclerView.ItemAnimator itemAnimator = recyclerView.getItemAnimator();
        // With change animations off, a notified change redraws rows in place without the
        // cross-fade.
        if (itemAnimator != null) {
            ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        }
        recyclerView.setAdapter(comboItemListAdapter);
        comboItemListAdapter.notifyDataSetChanged();
        // The selected index decides whether the modifier list is shown at all, so it is computed
        // after the item list is set up and before the modifier list.
        this.selectedIndex = findSelectedIndex(menuItemComponents.items);
        int selectedItemIndex = this.selectedIndex;
        // With no selected item the modifier list is cleared and hidden.
        if (selectedItemIndex == -1) {
            comboViewHolder.wayList.setAdapter(null);
            comboViewHolder.wayList.setVisibility(8);
        }
        if (selectedItemIndex != -1) {
            // The groups come from the selected item only. The other items' groups are not shown
            // until their selection changes and the row is rebound.
            ArrayList<ModifierGroup> arrayList2 = menuItemComponents.items.get(selectedItemIndex).modifierGroups;
            RecyclerView recyclerView2 = comboViewHolder.wayList;
            if (!arrayList2.isEmpty()) {
                menuItemComponents.items.get(this.selectedIndex).name.getValue(AppHelper.getInstance().getStoredLanguageTag());
                ArrayList<ModifierGroup> arrayList3 = menuItemComponents.items.get(this.selectedIndex).modifierGroups;
                // The handler keeps this adapter, the row position and the component, so that
                // modifier taps can later find the right component and selected item.
                CardActionHandler cardActionHandler = new CardActionHandler(this, position, menuItemComponents);
                comboModifiersGroupListAdapter = new ComboModifiersGroupListAdapter(activity, arrayList3, menuPresenter, cardActionHandler);
                this.modifierAdapters.put(position, comboModifiersGroupListAdapter);
                RecyclerView.ItemAnimator itemAnimator2 = recyclerView2.getItemAnimator();
                if (itemAnimator2 != null) {
                    ((SimpleItemAnimator) itemAnimator2).setSupportsChangeAnimations(false);
                }
                recyclerView2.setAdapter(comboModifiersGroupListAdapter);
                recyclerView2.setVisibility(0);
                // Keep the scroll position of the modifier list across the refresh
                try {
                    // The layout manager's state is saved before the notify and restored after it,
                    // so the list keeps its scroll position. If that fails, for example with no
                    // layout manager, the notify still runs and the stack trace is printed.
                    Parcelable savedState = recyclerView2.getLayoutManager().onSaveInstanceState();
                    comboModifiersGroupListAdapter.notifyDataSetChanged();
                    recyclerView2.getLayoutManager().onRestoreInstanceState(savedState);
                    return;
                } catch (Exception e) {
                    comboModifiersGroupListAdapter.notifyDataSetChanged();
                    e.printStackTrace();
                    return;
                }
            }
            // Reached only when the selected item's modifier-group list is empty. The list is
            // hidden, but its previous adapter stays attached.
            recyclerView2.setVisibility(8);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i2) {
        // Every row uses the same layout, so the view type argument is ignored.
        return new ComboViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_combos, viewGroup, false));
    }
}
