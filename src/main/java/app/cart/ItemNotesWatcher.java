/*
 * Text watcher that copies notes typed by the user into cart data, in one of two modes fixed at
 * construction. Mode 0 treats target as a MenuItem being edited and also refreshes the cached
 * coupon or promotion item. Any other mode treats target as a cart row view holder and writes the
 * note both into the presenter's per-position notes and into the cached cart item list.
 */
package app.cart;

import android.text.Editable;
import android.text.TextWatcher;

import app.data.AppCache;
import app.order2.CartPresenter;

import com.ixravel.cart.views.CartMenuItemViewHolder;
import com.ixravel.solosdk.api.models.objects.MenuItem;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class ItemNotesWatcher implements TextWatcher {
    public final Object target;
    public final int mode;

    @Override
    public final void afterTextChanged(Editable editable) {
        switch (mode) {
            case 0: {
                // Notes typed for a single menu item: keep the cached coupon or promotion item in sync
                Intrinsics.checkNotNullParameter(editable, "s");
                {
                    MenuItem item = (MenuItem) target;
                    // When a coupon item and a campaign promotion item are both cached, only the
                    // coupon item is replaced; when neither is cached, only the item's own
                    // attributes change.
                    item.getAttributes().setNotes(editable.toString());

                    if (AppCache.getInstance().getCouponMenuItem() != null) {
                        AppCache.getInstance().setCouponMenuItem(item);
                    } else if (AppCache.getInstance().getCampaignPromotionMenuItem() != null) {
                        AppCache.getInstance().setCampaignPromotionMenuItem(item);
                    }
                }
                break;
            }
            default: {
                // Notes typed in a cart row: store them for the row and in the cached cart items
                CartMenuItemViewHolder holder = (CartMenuItemViewHolder) target;
                {
                    // The adapter position keys both stores, so it must index the cached cart
                    // list; a holder that is not bound to a position reports -1, and the get below
                    // then throws.
                    int position = holder.getAdapterPosition();
                    String note = editable.toString();
                    ((CartPresenter) holder.presenter).itemNotes.put(position, note);
                    ArrayList items = AppCache.getInstance().getCartMenuItems();
                    ((MenuItem) items.get(position)).getAttributes().setNotes(note);
                    // The changed list is written back so the cache setter receives the updated
                    // notes.
                    AppCache.getInstance().setCartMenuItems(items);
                }
                break;
            }
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        switch (mode) {
            case 0: {
                Intrinsics.checkNotNullParameter(charSequence, "s");
                break;
            }
            default: {
                break;
            }
        }
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        switch (mode) {
            case 0: {
                Intrinsics.checkNotNullParameter(charSequence, "s");
                break;
            }
            default: {
                break;
            }
        }
    }

    public ItemNotesWatcher(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }
}
