package com.ixravel.menu.viewholders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.menu.MenuPresenter2;

import listeners.CartItemSelector;

import com.ixravel.solosdk.api.models.objects.Ingredient;
import com.ixravel.solosdk.api.models.objects.MenuCategory;

/**
 * One listener class serves several holders. The type value chooses which holder class the holder
 * is cast to, so a mismatched pair fails with ClassCastException on click.
 */
public final class IndexedClickListener implements View.OnClickListener {
   public final  int type;
   public final Object data;
   public final RecyclerView.ViewHolder holder;
    public IndexedClickListener(RecyclerView.ViewHolder holder, Object data, int type) {
        this.type= type;
        this.holder=holder;
        this.data=data;

    }

    // Types 0 (row) and 1 (checkbox) belong to an IngredientViewHolder, any other type to a MenuCategoryViewHolder.
    @Override
    public final void onClick(View view) {

        // Type 0 toggles the checkbox before reporting, because a row tap does not change it. Type
        // 1 reports only, because the checkbox tap has already toggled it. Neither reports when no
        // listener is set, and type 0 also leaves the checkbox untoggled in that case.
        switch (this.type){
            case 0: {
                IngredientViewHolder holder=(IngredientViewHolder)this.holder;
                if(holder.listener != null){
                    holder.check.toggle();
                    holder.listener.onIngredientChecked(holder.check.isChecked(),(Ingredient)data);
                }
                break;
            }
            case 1: {
                IngredientViewHolder holder=(IngredientViewHolder)this.holder;
                CartItemSelector listener = holder.listener;
                if (listener != null) {
                    listener.onIngredientChecked(holder.check.isChecked(),(Ingredient)data);
                }
                break;
            }
            default:
                // Reaches the presenter's view directly, so the presenter must be a
                // MenuPresenter2. getAdapterPosition can be NO_POSITION (-1) if the row was
                // removed before the click.
                MenuCategoryViewHolder menuCategoryViewHolder=(MenuCategoryViewHolder) this.holder;
                ((MenuPresenter2) menuCategoryViewHolder.presenter).view.updateCategoryAt(menuCategoryViewHolder.getAdapterPosition(),(MenuCategory)data);
        }
    }
}
