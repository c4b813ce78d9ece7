/*
 * Handles clicks on a size option: type 0 is set on the row container and type 1 on its checkbox.
 * For an item that is not yet selected, the box is toggled and the item is passed to the holder's
 * selectionListener, if one is set.
 */
package com.ixravel.menu.viewholders;

import android.view.View;

import com.beldedor.android.sdk.a_2;
import com.ixravel.solosdk.api.models.objects.ModifierItem;

public final class ModifierItemClickListener implements View.OnClickListener {

   public final ModifierItem item;
   public final int type;
   public final SizeViewHolder holder;
   public  ModifierItemClickListener(SizeViewHolder holder, ModifierItem item,int type){

        this.type=type;
        this.holder=holder;
        this.item=item;
   }

    @Override
    public final void onClick(View view) {
        switch (this.type){
            case 0: if (!this.item.getAttributes().isSelected()) {
                this.holder.check.toggle();
                a_2 listener = this.holder.selectionListener;
                if (listener != null) {
                    listener.j(this.item);
                }
            }
            return;
            default: if (!this.item.getAttributes().isSelected()) {
                this.holder.check.toggle();
                a_2 listener = this.holder.selectionListener;
                if (listener != null) {
                    listener.j(this.item);
                }
            } else {
                this.holder.check.toggle();
            }
            return;
        }
    }
}
