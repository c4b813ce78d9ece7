/*
 * Handles clicks on the cart dialog's buttons, with one listener class serving each button through
 * its type. Type 0 calls the host BaseActivity's dismissDialogs and then dismisses the fragment
 * itself. Any other type removes flagged items from the cart before dismissing. When the
 * fragment's cart is an OrderView, it filters through the cart presenter's two item maps;
 * otherwise it filters through the store-selection presenter's store map. In both cases the kept
 * items are written back to AppCache.
 */
package app.cart;

import android.view.View;

import com.ixravel.base.BaseActivity;
import com.ixravel.cart.views.CartDialogFragment;
import com.ixravel.solosdk.api.models.objects.MenuItem;

import app.data.AppCache;
import app.delivery.OrderPresenterContract;
import app.delivery.StoreSelectionPresenter;
import app.order2.CartPresenter;
import app.order2.OrderView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

public final class CartDialogClickListener implements View.OnClickListener {
    public final int type;
    public final CartDialogFragment fragment;

    public CartDialogClickListener(CartDialogFragment cartDialogFragment, int type) {
        this.type = type;
        this.fragment = cartDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        CartDialogFragment cartDialogFragment = this.fragment;
        switch (type) {
            case 0:
                ((BaseActivity) cartDialogFragment.getActivity()).dismissDialogs();
                cartDialogFragment.dismiss();
                return;
            default:
                OrderPresenterContract orderPresenterContract = cartDialogFragment.cart;
                // As in CartDialogFragment.setupViews, the cart presenter is reached through OrderView.
                if (orderPresenterContract instanceof OrderView) {
                    CartPresenter cartPresenter = (CartPresenter) (OrderView) orderPresenterContract;
                    // Both key sets are copied, but only one is applied. Example: for cart [A, B,
                    // C] with disabledItems keys {B} and unavailableItems keys {C}, the result is
                    // [A, C]. B's set is non-empty, so C's set is ignored.
                    HashSet unavailableIds = new HashSet(cartPresenter.disabledItems.keySet());
                    HashSet invalidIds = new HashSet(cartPresenter.unavailableItems.keySet());
                    ArrayList arrayList = new ArrayList();
                    // Prefer the unavailable items; fall back to the invalid ones when there are none
                    if (unavailableIds.size() > 0) {
                        Iterator<MenuItem> it = ((ArrayList<MenuItem>) cartPresenter.cartItems).iterator();
                        while (it.hasNext()) {
                            MenuItem next = it.next();
                            if (!unavailableIds.contains(next.getId())) {
                                arrayList.add(next);
                            }
                        }
                    } else {
                        Iterator<MenuItem> it = ((ArrayList<MenuItem>) cartPresenter.cartItems).iterator();
                        while (it.hasNext()) {
                            MenuItem next = it.next();
                            if (!invalidIds.contains(next.getId())) {
                                arrayList.add(next);
                            }
                        }
                    }
                    // The presenter's cart is cleared first. The kept list is then stored both in
                    // AppCache and as the presenter's cartItems, so the two hold the same list
                    // object.
                    cartPresenter.clearCart();
                    AppCache.getInstance().setCartMenuItems(arrayList);
                    cartPresenter.cartItems = arrayList;
                    // A cart left empty sets the upsell2 flag in AppCache.
                    if (arrayList.size() == 0) {
                        AppCache.getInstance().setUpsell2(true);
                    }
                    // The count shown on the view is read back from AppCache after the update, not
                    // taken from the list size.
                    int itemCount = AppCache.getInstance().getCartItemCount();
                    cartPresenter.view.setItemCount(itemCount);
                } else if (orderPresenterContract instanceof OrderPresenterContract) {
                    // This branch runs for any non-null cart that is not an OrderView, since the
                    // field is declared as OrderPresenterContract. A null cart skips both branches
                    // and the dialog simply closes.
                    StoreSelectionPresenter storeSelectionPresenter = (StoreSelectionPresenter) orderPresenterContract;
                    HashSet hashSet = new HashSet(storeSelectionPresenter.storeMap.keySet());
                    ArrayList arrayList = new ArrayList();
                    Iterator<MenuItem> it = ((ArrayList<MenuItem>) AppCache.getInstance().getCartMenuItems()).iterator();
                    while (it.hasNext()) {
                        MenuItem next = it.next();
                        if (!hashSet.contains(next.getId())) {
                            arrayList.add(next);
                        }
                    }
                    // fetchCurrentOrder runs before the filtered list is written to AppCache. The
                    // empty check below reads the cache's count after that write.
                    storeSelectionPresenter.fetchCurrentOrder();
                    AppCache.getInstance().setCartMenuItems(arrayList);
                    if (AppCache.getInstance().getCartItemCount() == 0) {
                        AppCache.getInstance().setUpsell2(true);
                    }
                    storeSelectionPresenter.view.hideLoading();
                }
                cartDialogFragment.dismiss();
                return;
        }
    }
}
