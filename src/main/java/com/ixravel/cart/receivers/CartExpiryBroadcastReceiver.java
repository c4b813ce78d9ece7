/*
 * Clears the cart when this broadcast arrives and the cart holds any items. If the process is not
 * in the foreground, it ends any stored transaction by requesting its item through the product
 * API, then resets the cached cart items, upsell flag and coupon state directly. In the foreground
 * it leaves the clearing to the current activity's clearCart. An empty cart is left untouched
 * either way.
 */
package com.ixravel.cart.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.databinding.v_2;

import com.ixravel.base.BaseActivity;

import app.api2.SoloApi;

import java.util.ArrayList;

import app.data.AppCache;

public class CartExpiryBroadcastReceiver extends BroadcastReceiver {

    @Override
    public final void onReceive(Context context, Intent intent) {
        android.app.ActivityManager.RunningAppProcessInfo myProcess = new android.app.ActivityManager.RunningAppProcessInfo();
        android.app.ActivityManager.getMyMemoryState(myProcess);
        // Any importance other than foreground counts as background, including a process that is
        // visible but not focused.
        boolean isInBackground = myProcess.importance != android.app.ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;

        if (AppCache.getInstance().getCartItemCount() != 0) {
            if (isInBackground) {
                String mTransactionId = AppCache.getInstance().getMukafaaTransactionId();
                if (mTransactionId != null && !mTransactionId.isEmpty()) {
                    // The stored id is cleared before the request, which uses the local copy, so a
                    // later broadcast will not send it again.
                    AppCache.getInstance().clearMukafaaTransaction();

                    SoloApi.createProductApi().getAlrajhiItem(mTransactionId, new v_2(this, 5));
                }

                AppCache.getInstance().setCartMenuItems(new ArrayList());
                AppCache.getInstance().setUpsell2(true);
                AppCache.getInstance().setCouponCode(null);
                AppCache.getInstance().setCouponName(null);
                AppCache.getInstance().setCouponMenuItem(null);
                AppCache.getInstance().setCouponToAdd(null);

            } else {
                if (BaseActivity.currentActivity != null) {
                    // Nothing is cleared if no activity is current.
                    BaseActivity.currentActivity.clearCart();
                }
            }
        }
    }
}
