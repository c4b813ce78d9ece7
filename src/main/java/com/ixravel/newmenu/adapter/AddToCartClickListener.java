/*
 * Handles a tap on an add-to-cart control for two kinds of list rows, chosen by the kind value
 * fixed at construction. Each branch first checks the cached application's menu-only attribute.
 * When it is set, a translated notice is shown and nothing is ordered. Otherwise, kind 0 passes
 * the row image, item, price and a quantity of 1 to a four-argument callback. Any other kind asks
 * the popular-menu adapter's presenter to show the item's details with the same values.
 */
package com.ixravel.newmenu.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import app.data.AppCache;

import app.ui.binding.MenuItemBinding;

import com.ixravel.firebase.FirebaseService;
import com.ixravel.solosdk.api.models.objects.MenuItem;

import kotlin.jvm.functions.Function4;

import app.menu.MenuPresenter2;

import app.menu2.SectionHeaderViewHolder;

public final class AddToCartClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick. With 0, first must be a SectionHeaderViewHolder and second a
     * Function4. With any other value, first must be a PopularMenuAdapter and second its row
     * holder. A mismatched pair throws ClassCastException only when the control is tapped.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final MenuItem item;
    /**
     * The price is captured when the row is bound and forwarded unchanged, so a later price change
     * does not reach a listener already attached.
     */
    public final double price;

    public AddToCartClickListener(Object first, Object second, MenuItem item, double price, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.item = item;
        this.price = price;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        Object second = this.second;
        Object obj = this.first;
        switch (i) {
            case 0: {
                SectionHeaderViewHolder holder = (SectionHeaderViewHolder) obj;
                Function4 onAddToCart = (Function4) second;
                MenuItem item = this.item;
                boolean menuOnly = AppCache.getInstance().getApplication().getAttributes().getMenuOnly();
                MenuItemBinding binding = holder.binding;
                if (menuOnly) {
                    // The message is looked up by key in the translation cache, and the given
                    // English text is used when no translation is found.
                    String message = AppCache.getInstance().translateOrDefault("menu_only_message", "Sorry, ordering is not available at the moment");
                    FirebaseService.showNotification(binding.root.getContext(), message);
                } else {
                    AppCompatImageView imageItem = binding.imageItem;
                    onAddToCart.invoke(imageItem, item, this.price, 1);
                }
                return;
            }
            default: {
                PopularMenuAdapter adapter = (PopularMenuAdapter) obj;
                PopularMenuItemAdapter$ViewHolderData holder = (PopularMenuItemAdapter$ViewHolderData) second;
                MenuItem item = this.item;
                double price = this.price;
                if (AppCache.getInstance().getApplication().getAttributes().getMenuOnly()) {
                    String message = AppCache.getInstance().translateOrDefault("menu_only_message", "Sorry, ordering is not available at the moment");
                    FirebaseService.showNotification(holder.itemView.getContext(), message);
                } else {
                    // The adapter's listener field is declared as MenuPresenter, so this cast
                    // relies on it being a MenuPresenter2, which the PopularMenuAdapter
                    // constructor requires.
                    ImageView image = holder.image;
                    ((MenuPresenter2) adapter.listener).showItemDetails(image, item, price, 1);
                }
                return;
            }
        }
    }
}
