/*
 * Dialog button handler that removes one cart item at a fixed position.
 */
package app.cart;

import android.content.DialogInterface;

import app.order2.CartPresenter;
import app.order2.OrderView;

import com.ixravel.cart.views.CartFragment;

import kotlin.jvm.internal.Intrinsics;

public final class RemoveItemClickListener implements DialogInterface.OnClickListener {
    public final CartFragment fragment;
    public final int position;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The dialog is closed before removal, and the button index in which is not read, so any
        // button wired to this listener removes the item; an unset presenter then throws.
        dialog.dismiss();
        OrderView presenter = fragment.cartPresenter;
        if (presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("cartPresenter");
            throw null;
        }

        ((CartPresenter) presenter).removeItem(position, true);
    }

    public RemoveItemClickListener(CartFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }
}
