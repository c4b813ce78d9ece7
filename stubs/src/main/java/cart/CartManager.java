package cart;

import com.ixravel.solosdk.api.models.objects.MenuItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * STAND-IN for the app's order tracker (an outside analytics service that can't be had here). It
 * keeps the orders the checkout logs (total, currency, items, coupons, payment type) and the
 * purchase amounts of placed orders, the items added to the cart, in order, and sends nothing.
 */
public final class CartManager {

    public static final List<Map<String, Object>> orders = new ArrayList<>();
    public static final List<Double> purchases = new ArrayList<>();

    private CartManager() {
    }

    public static synchronized void logOrder(Map<String, Object> order) {
        orders.add(order);
    }

    public static synchronized void recordPurchase(double amount) {
        purchases.add(amount);
    }

    public static final List<MenuItem> addedItems = new ArrayList<>();

    public static synchronized void onItemAdded(MenuItem item) {
        addedItems.add(item);
    }
}
