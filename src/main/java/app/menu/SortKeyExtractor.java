/*
 * Extracts an int sort key that suits Comparator.comparingInt: kind 0 gives a menu category's
 * display order, and kind 1 or any other kind gives an order status's sequence.
 */
package app.menu;

import com.ixravel.solosdk.api.models.objects.MenuCategory;
import com.ixravel.solosdk.api.models.objects.OrderStatus;

import java.util.function.ToIntFunction;

public final class SortKeyExtractor implements ToIntFunction {
    public final int kind;

    public SortKeyExtractor(final int kind) {
        this.kind = kind;
    }

    @Override
    public int applyAsInt(final Object t) {
        switch (this.kind) {
            case 0:
                return ((MenuCategory) t).getDisplayOrder();
            case 1:
            default:
                return ((OrderStatus) t).getSequence();
        }
    }
}
