/*
 * RecyclerView adapter with two modes fixed by the constructor used. Mode 0, built with a map of
 * collapsed flags, lists the modifier groups of the presenter's selected item with one
 * ModifierGroupViewHolder per group; mode 1, built with a single ModifierGroup, lists that group's
 * items with ModifierItemViewHolderNew. The data field holds the map or the group to match the
 * mode, and callback is handed to each new holder cast to the listener type that mode needs.
 */
package menu.combos;

import android.view.LayoutInflater;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.menu.MenuPresenter;
import app.menu.MenuPresenter2;

import com.shawarmahouse.androidapp.R;
import com.ixravel.menu.viewholders.ModifierGroupViewHolder;
import com.ixravel.menu.viewholders.ModifierItemViewHolderNew;
import com.ixravel.solosdk.api.models.objects.ModifierGroup;
import com.ixravel.solosdk.api.models.objects.ModifierItem;

import listeners.ModifierChangeListener;

import java.io.Serializable;
import java.util.HashMap;

public final class ModifierAdapter extends RecyclerView.Adapter{
    public Object callback;
    public final MenuPresenter controller;
    public final Context context;
    public final int mode;
    /**
     * Holds a HashMap of flags keyed by group position in mode 0 and a ModifierGroup in mode 1;
     * the casts below depend on this pairing.
     */
    public Serializable data;

    public ModifierAdapter(Context context, MenuPresenter controller, HashMap<Integer, Boolean> collapsedGroups){
        this.mode = 0;
        this.data = new HashMap<>();
        this.context = context;
        this.controller = controller;
        this.data = collapsedGroups;
    }

    @Override
    public int getItemCount() {
        switch (this.mode){
            // The default label falls into mode 0, so any mode other than 1 behaves as mode 0.
            default:
            case 0:
                return ((MenuPresenter2) controller).selectedItem.getModifierGroups().size();
            case 1:
                ModifierGroup modifierGroup = (ModifierGroup)this.data;
                // The count comes from the presenter while binding indexes the group's own item
                // list, so the count must not exceed that list's size.
                return ((MenuPresenter2) controller).getModifierCount(modifierGroup);
        }
    }

    public ModifierAdapter(Activity activity, MenuPresenter controller, ModifierGroup modifierGroup){
        this.mode = 1;
        this.context = activity;
        this.controller = controller;
        this.data = modifierGroup;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        switch (this.mode){
            default:
            case 0:
                ModifierGroupViewHolder modifierGroupViewHolder = (ModifierGroupViewHolder)holder;
                HashMap<Integer, Boolean> map = (HashMap<Integer, Boolean>) data;
                // Unboxing requires an entry for every group position; a missing key throws
                // NullPointerException.
                boolean collapsed = map.get(position);
                MenuPresenter2 presenter = (MenuPresenter2) controller;
                // The third argument is true when the group's free-modifier count is 0 or its flag
                // is true; e.g. count 2 with flag false gives false.
                modifierGroupViewHolder.bindModifierGroup(position, presenter.selectedItem.getModifierGroups().get(position), (presenter.selectedItem.getModifierGroups().get(position).getAttributes().getFreeModifiersCount() == 0) || collapsed);
                break;
            case 1:
                ModifierItemViewHolderNew modifierItemViewHolder = (ModifierItemViewHolderNew)holder;
                modifierItemViewHolder.bindModifierItem((ModifierGroup) data, (ModifierItem) ((ModifierGroup) data).getModifierItems().get(position), position);
                break;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (this.mode){
            default:
            case 0:
                ModifierGroupViewHolder modifierGroupViewHolder = new ModifierGroupViewHolder(context, LayoutInflater.from(parent.getContext()).inflate(R.layout.item_modifier_group, parent, false), controller);
                // Mode 0 holders get callback as a ModifierChangeListener and mode 1 holders as a
                // ModifierSelectionHandler, so the object must match the mode or the cast throws;
                // holders created before callback is set get null.
                modifierGroupViewHolder.listener = (ModifierChangeListener) this.callback;
                return modifierGroupViewHolder;
            case 1:
                ModifierItemViewHolderNew modifierItemViewHolderNew = new ModifierItemViewHolderNew(context, LayoutInflater.from(parent.getContext()).inflate(R.layout.item_modifier_item, parent, false));
                modifierItemViewHolderNew.presenter = (ModifierSelectionHandler) this.callback;
                return modifierItemViewHolderNew;
        }
    }
}
