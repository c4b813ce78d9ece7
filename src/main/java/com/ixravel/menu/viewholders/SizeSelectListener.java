/*
 * Handles a click on a size card. It outlines the clicked card with the primary color at 2dp and
 * clears the outline on every other card, matching cards by view tag. It then asks the presenter
 * to select the modifier whose id is that tag and refreshes the sizes adapter.
 */
package com.ixravel.menu.viewholders;

import app.menu.MenuPresenter2;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.google.android.material.card.MaterialCardView;
import com.shawarmahouse.androidapp.R;

import app.util2.GsonProvider;

public final class SizeSelectListener implements View.OnClickListener {

    public final MenuItemDetailsViewHolder holder;
   public SizeSelectListener(MenuItemDetailsViewHolder menuItemDetailsViewHolder){

        this.holder=menuItemDetailsViewHolder;
   }

    @Override
    public final void onClick(View view) {
        MaterialCardView card;
        for (int j = 0; j < this.holder.sizesContainer.getChildCount(); j++) {
            View child = this.holder.sizesContainer.getChildAt(j);
            card = child.findViewById(R.id.card);

            // Every child of sizesContainer needs a non-null tag and an R.id.card view, or this
            // loop throws.
            if (child.getTag().equals(view.getTag())) {
                card.setStrokeColor(GsonProvider.getPrimaryColor(this.holder.context));
                card.setStrokeWidth(GsonProvider.dpToPx(2, this.holder.context));
            } else {
                card.setStrokeColor(ContextCompat.getColor(this.holder.context,android.R.color.transparent));
                card.setStrokeWidth(0);
            }
        }
       ((MenuPresenter2) this.holder.presenter).selectModifierById((String)view.getTag());
       this.holder.sizesAdapter.notifyDataSetChanged();
    }
}
