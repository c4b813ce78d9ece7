/*
 * Routes activity results for the order-type fragment by the action code given at construction.
 * For action 1, onActivityResult unboxes a permission Boolean; every other result goes to
 * handleActivityResult. There, action 2 reconciles the order type and menu after the address
 * screen, action 0 retries location or loads menu data, and any other value sets elvetro. Result
 * code -1 is Activity.RESULT_OK; any other code makes these handlers do nothing, except action 0,
 * which falls back to loadMenuData().
 */
package app.order.callbacks;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.annotation.Nullable;

import com.ixravel.order.views.OrderTypeFragment;
import com.ixravel.solosdk.api.models.objects.OrderType;

import java.util.ArrayList;

import app.coupons.nav.CouponDialogListener;
import app.data.AppCache;
import app.data.MenuUtils;
import app.delivery.OrderPresenterContract;
import app.delivery.StoreSelectionPresenter;
import translation.TranslationHelper;
import kotlin.jvm.internal.Intrinsics;

/**
 * Receives activity results for the order-type fragment. Action 1 takes the Boolean from a
 * permission request, action 2 the address screen's result, action 0 the location settings result,
 * and any other value the elvetro flow's result.
 */
public final class OrderTypeResultListener<O> implements ActivityResultCallback<O> {
    public final int action;
    public final OrderTypeFragment fragment;

    public OrderTypeResultListener(OrderTypeFragment orderTypeFragment, int i2) {
        this.action = i2;
        this.fragment = orderTypeFragment;
    }

    @Override
    public final void onActivityResult(O object) {
        boolean bl2;
        switch (this.action) {
            default: {
                this.handleActivityResult((ActivityResult)object);
                return;
            }
            case 2: {
                this.handleActivityResult((ActivityResult)object);
                return;
            }
            case 1: {
                // A null result throws NullPointerException on unboxing; a granted permission
                // requests a location fix, while a denied one loads menu data without a fix.
                bl2 = (Boolean)object;
                OrderTypeFragment orderTypeFragment = this.fragment;
                if (bl2) {
                    orderTypeFragment.requestLocation();
                    return;
                }
                orderTypeFragment.loadMenuData();
                return;
            }
            case 0: 
        }
        this.handleActivityResult((ActivityResult)object);
    }

    /**
     * Called from onActivityResult for actions other than 1; only the default branch tolerates a
     * null result, while actions 0 and 2 throw NullPointerException on one.
     */
    public final void handleActivityResult(@Nullable ActivityResult result) {
        OrderTypeFragment orderTypeFragment = this.fragment;
        switch (this.action) {
            default: {
                boolean bl2 = result != null && result.getResultCode() == -1;
                if (!bl2) return;
                orderTypeFragment.updateOrderType(OrderType.ELVETRO);
                orderTypeFragment.confirmOrderType();
                return;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(result, "result");
                if (result.getResultCode() != -1) {
                    return;
                }
                // The order type from before this change is captured and handed to
                // CouponDialogListener.
                OrderType orderType = AppCache.getInstance().getOrderType();
                // Either cached address switches the order type to DELIVERY; with neither, the
                // type stays as it was.
                if (AppCache.getInstance().getOrderAddress() != null || AppCache.getInstance().getOrderDeliveryAddress() != null) {
                    AppCache.getInstance().setOrderType(OrderType.DELIVERY);
                }
                // Without separate order-type menus, the menu checks are skipped and the flow goes
                // straight to refreshing order types.
                if (AppCache.getInstance().hasOrderTypeMenus()) {
                    // A non-empty cart needs confirmation first; the dialog receives
                    // OrderTypeDialogClickListener with 1, which runs the same menu check as the
                    // code below.
                    if (AppCache.getInstance().getCartMenuItems().size() > 0) {
                        String string2 = TranslationHelper.translate("change_delivery_instead_label", "Your current Pickup order will be removed from cart. Would you like to proceed and have your order delivered instead?", "getInstance().getTransla\u2026                        )");
                        OrderTypeDialogClickListener dialogClickListener = new OrderTypeDialogClickListener(orderTypeFragment, 1);
                        CouponDialogListener couponDialogListener = new CouponDialogListener(2, orderTypeFragment, orderType);
                        orderTypeFragment.showConfirmDialog(string2, dialogClickListener, couponDialogListener);
                        return;
                    }
                    String string3 = AppCache.getInstance().prefs.getString("different_menu_id", "");
                    MenuUtils.getOrderTypeMenuUri();
                    // If different_menu_id changed across getOrderTypeMenuUri(), the cart is
                    // emptied and the address save is requested, leaving menuReloadPending true.
                    if (!Intrinsics.areEqual(string3, AppCache.getInstance().prefs.getString("different_menu_id", ""))) {
                        AppCache.getInstance().setCartMenuItems(new ArrayList<>());
                        orderTypeFragment.showLoadingDialog();
                        orderTypeFragment.menuReloadPending = true;
                        OrderPresenterContract orderPresenterContract = orderTypeFragment.orderPresenter;
                        if (orderPresenterContract == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("orderPresenter");
                            throw null;
                        }
                        ((StoreSelectionPresenter)orderPresenterContract).saveAddressToDatabase(null);
                        return;
                    }
                }
                // An unchanged menu clears the reload flag and refreshes order types directly.
                orderTypeFragment.menuReloadPending = false;
                orderTypeFragment.refreshOrderTypes();
                return;
            }
            case 0: 
        }
        Intrinsics.checkNotNullParameter(result, "result");
        boolean bl3 = result.getResultCode() == -1;
        if (bl3) {
            orderTypeFragment.requestLastLocation();
            return;
        }
        orderTypeFragment.loadMenuData();
    }
}
