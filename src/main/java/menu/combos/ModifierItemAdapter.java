/*
 * RecyclerView adapter listing the items of one modifier group with ModifierItemViewHolder. The
 * row count comes from the presenter's getModifierCount for the group, while each row binds the
 * group's item at that position together with the group's position in the outer list. The listener
 * field is passed to each holder when it is created.
 */
package menu.combos;

import android.view.LayoutInflater;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.menu.MenuPresenter;
import app.menu.MenuPresenter2;

import com.shawarmahouse.androidapp.R;
import com.ixravel.menu.viewholders.ModifierItemViewHolder;
import com.ixravel.solosdk.api.models.objects.ModifierGroup;
import com.ixravel.solosdk.api.models.objects.ModifierItem;

import listeners.ModifierChangeListener;

public final class ModifierItemAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final MenuPresenter controller;

    public final ModifierGroup group;

    /**
     * Holders keep the listener they received at creation, so assigning this field later reaches
     * only holders created afterwards.
     */
    public ModifierChangeListener listener;
    public final int groupPosition;

    public ModifierItemAdapter(Context context, MenuPresenter controller, int groupPosition, ModifierGroup group, boolean expandGroup) {
        this.context = context;
        this.controller = controller;
        this.groupPosition = groupPosition;
        this.group = group;
    }

    @Override
    public int getItemCount() {
        return ((MenuPresenter2) controller).getModifierCount(group);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ModifierItemViewHolder modifierItemViewHolder = (ModifierItemViewHolder) holder;
        // The presenter's count must not exceed the size of this item list, or this lookup goes
        // out of range.
        ModifierItem item = (ModifierItem) group.getModifierItems().get(position);
        modifierItemViewHolder.bindModifierItem(groupPosition, position, group, item);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ModifierItemViewHolder modifierItemViewHolder = new ModifierItemViewHolder(context, LayoutInflater.from(parent.getContext()).inflate(R.layout.item_modifier_item, parent, false));
        modifierItemViewHolder.presenter = this.listener;
        return modifierItemViewHolder;
    }
}
