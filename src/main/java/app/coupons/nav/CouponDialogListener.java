/*
 * Dialog button listener that runs one of three actions chosen by the action code. Action 0 clears
 * the cached coupon and reloads the coupons, action 1 makes a delivery address the current choice,
 * and any other code switches the order type. source and payload are untyped, and each action
 * casts them to the types it needs. A mismatched pairing fails with a ClassCastException at click
 * time.
 */
package app.coupons.nav;

import android.content.DialogInterface;

import androidx.fragment.app.FragmentActivity;

import app.favorites.ActivityAction;

import app.coupon.PromotionsView;
import app.coupon.CouponPresenterImpl;

import app.data.AppCache;

import app.delivery.OrderPresenterContract;
import app.delivery.StoreSelectionPresenter;

import com.ixravel.base.BaseActivity;
import com.ixravel.digitalcoupons.views.DigitalCouponFragment;
import com.ixravel.order.views.OrderTypeFragment;
import com.ixravel.solosdk.api.models.objects.Address;
import com.ixravel.solosdk.api.models.objects.OrderType;

import java.util.ArrayList;

import kotlin.text.StringsKt;

public final class CouponDialogListener implements DialogInterface.OnClickListener {
    /**
     * Holds a BaseActivity for action 0 and an OrderTypeFragment for every other action.
     */
    public final Object source;
    /**
     * Holds a DigitalCouponFragment for action 0, an Address for action 1 and an OrderType for the
     * rest.
     */
    public final Object payload;
    public final int action;

    public CouponDialogListener(int action, Object source, Object payload) {
        this.action = action;
        this.source = source;
        this.payload = payload;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.action) {
            case 0: {
                // drop the applied coupon and reload the coupons
                BaseActivity activity = (BaseActivity) this.source;
                DigitalCouponFragment fragment = (DigitalCouponFragment) this.payload;
                dialogInterface.dismiss();
                // All four coupon fields in the shared cache are nulled before the reload, so the
                // reloaded coupon list starts with no coupon selected.
                AppCache.getInstance().setCouponToAdd(null);
                AppCache.getInstance().setCouponCode(null);
                AppCache.getInstance().setCouponName(null);
                AppCache.getInstance().setCouponMenuItem(null);
                activity.showLoadingDialog();
                // The presenter field is declared as PromotionsView but must actually be a
                // CouponPresenterImpl for the cast to succeed.
                PromotionsView presenter = fragment.digitalCouponsPresenter;
                ((CouponPresenterImpl) presenter).reload();
                return;
            }
            case 1: {
                // deliver to the chosen address
                OrderTypeFragment fragment = (OrderTypeFragment) this.source;
                Address address = (Address) this.payload;
                // The cart is replaced with an empty list before the address changes, so items
                // picked for the earlier choice are discarded.
                AppCache.getInstance().setCartMenuItems(new ArrayList<>());
                OrderPresenterContract presenter = fragment.orderPresenter;
                ((StoreSelectionPresenter) presenter).selectedAddress = address;
                String label = address.getAttributes().getLabel();
                AppCache.getInstance().setOrderType(OrderType.DELIVERY);
                // A label counts only if it is non-null, non-empty and not the text "null" in any
                // letter case. For example, a label of "NULL" takes the showAddressDetails branch.
                if (label != null && !StringsKt.equals(label, "null", true) && label.length() > 0) {
                    fragment.showAddressAndSelect(address, true);
                } else {
                    fragment.showAddressDetails(address, true);
                }
                fragment.setDeliveryMode(true);
                return;
            }
            default: {
                // switch to the chosen order type
                OrderTypeFragment fragment = (OrderTypeFragment) this.source;
                OrderType type = (OrderType) this.payload;
                // getActivity can be null once the fragment is detached; in that case, or when the
                // activity is not a BaseActivity, ActivityAction(7) is skipped.
                FragmentActivity activity = fragment.getActivity();
                if (activity != null) {
                    BaseActivity baseActivity = activity instanceof BaseActivity ? (BaseActivity) activity : null;
                    ActivityAction handler = new ActivityAction(7);
                    if (baseActivity != null) {
                        handler.invoke(baseActivity);
                    }
                }
                dialogInterface.dismiss();
                // The new order type is stored in the cache only after the dialog is dismissed and
                // the activity action has run.
                AppCache.getInstance().setOrderType(type);
                return;
            }
        }
    }
}
