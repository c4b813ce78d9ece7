package androidx.core.view;

import android.os.Handler;
import android.os.Looper;

import com.ixravel.database.AppDatabase;
import com.ixravel.solosdk.api.models.objects.Campaign;
import com.ixravel.solosdk.api.models.objects.MenuItem;
import com.ixravel.solosdk.api.models.objects.MenuItemAttributes;

import app.data.AppCache;
import app.order2.CartPresenter;

/**
 * Off the main thread, keeps the coupon's promo item (CouponCallback, kind 4): as the campaign's
 * promotion item when the coupon came with a campaign, else as the coupon item; then the cart
 * shows it on the main thread.
 */
public final class w1_2 implements Runnable {
    public final CartPresenter presenter;
    public final AppDatabase database;
    public final MenuItem item;
    public final MenuItemAttributes requestAttributes;
    public final Campaign campaign;
    public final int kind;

    public w1_2(CartPresenter presenter, AppDatabase database, MenuItem item, MenuItemAttributes requestAttributes, Campaign campaign, int kind) {
        this.presenter = presenter;
        this.database = database;
        this.item = item;
        this.requestAttributes = requestAttributes;
        this.campaign = campaign;
        this.kind = kind;
    }

    @Override
    public void run() {
        // A campaign means a campaign promotion, and the coupon item slot is left untouched;
        // without one, only the coupon slot is set.
        if (campaign != null) {
            AppCache.getInstance().setCampaignPromotionMenuItem(item);
        } else {
            AppCache.getInstance().setCouponMenuItem(item);
        }
        // The cache is written on whatever thread runs this; the view is touched only on the main
        // thread.
        new Handler(Looper.getMainLooper()).post(() -> presenter.view.showPromotionItem(item));
    }
}
