/*
 * Sorts menu-related records and order history for the checkout presenter, and the integer kind
 * fixed at construction picks which comparison runs. Kinds 0 and 5 compare allergens, 1 and 6
 * ingredients, 2 and 7 modifier items, and 3, 4, 8 and 9 modifier groups, each by ascending
 * display order. Any other kind treats both arguments as order history and orders them by creation
 * time. The presenter is read only for its isFirstLoad flag, which reverses that time order.
 */
package app.order;

import com.ixravel.solosdk.api.models.objects.Allergen;
import com.ixravel.solosdk.api.models.objects.Ingredient;
import com.ixravel.solosdk.api.models.objects.ModifierGroup;
import com.ixravel.solosdk.api.models.objects.ModifierItem;
import com.ixravel.solosdk.api.models.objects.OrderHistory;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Comparator;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public final class DisplayOrderComparator implements Comparator {
    /**
     * Selects the branch in compare; it cannot change after construction, so one instance always
     * sorts one kind of element.
     */
    public final int kind;
    public final CheckoutPresenter presenter;

    public DisplayOrderComparator(CheckoutPresenter checkoutPresenter, int i) {
        this.kind = i;
        this.presenter = checkoutPresenter;
    }

    public final int compareAllergens(Allergen first, Allergen second) {
        DisplayOrderComparator displayOrderComparator = this;
        switch (displayOrderComparator.kind) {
        }
        // The difference of display orders gives the sign; for example, 3 and 5 give -2, so the
        // first element sorts ahead.
        return first.getAttributes().getDisplayOrder() - second.getAttributes().getDisplayOrder();
    }

    public final int compareIngredients(Ingredient first, Ingredient second) {
        DisplayOrderComparator displayOrderComparator = this;
        switch (displayOrderComparator.kind) {
        }
        return first.getAttributes().getDisplayOrder() - second.getAttributes().getDisplayOrder();
    }

    public final int compareModifierGroups(ModifierGroup first, ModifierGroup second) {
        DisplayOrderComparator displayOrderComparator = this;
        switch (displayOrderComparator.kind) {
        }
        return first.getAttributes().getDisplayOrder() - second.getAttributes().getDisplayOrder();
    }

    public final int compareModifierItems(ModifierItem first, ModifierItem second) {
        DisplayOrderComparator displayOrderComparator = this;
        switch (displayOrderComparator.kind) {
        }
        return first.getAttributes().getDisplayOrder() - second.getAttributes().getDisplayOrder();
    }

    @Override
    public final int compare(Object first, Object second) {
        DisplayOrderComparator displayOrderComparator = this;
        switch (displayOrderComparator.kind) {
            case 0:
                return displayOrderComparator.compareAllergens((Allergen) first, (Allergen) second);
            case 1:
                return displayOrderComparator.compareIngredients((Ingredient) first, (Ingredient) second);
            case 2:
                return displayOrderComparator.compareModifierItems((ModifierItem) first, (ModifierItem) second);
            case 3:
                return displayOrderComparator.compareModifierGroups((ModifierGroup) first, (ModifierGroup) second);
            case 4:
                return displayOrderComparator.compareModifierGroups((ModifierGroup) first, (ModifierGroup) second);
            case 5:
                return displayOrderComparator.compareAllergens((Allergen) first, (Allergen) second);
            case 6:
                return displayOrderComparator.compareIngredients((Ingredient) first, (Ingredient) second);
            case 7:
                return displayOrderComparator.compareModifierItems((ModifierItem) first, (ModifierItem) second);
            case 8:
                return displayOrderComparator.compareModifierGroups((ModifierGroup) first, (ModifierGroup) second);
            case 9:
                return displayOrderComparator.compareModifierGroups((ModifierGroup) first, (ModifierGroup) second);
            // Every kind outside 0 to 9, including negative ones, lands here and compares
            // OrderHistory records.
            default:
                Date date;
                Date date2;
                OrderHistory orderHistory = (OrderHistory) first;
                OrderHistory orderHistory2 = (OrderHistory) second;
                try {
                    // The pattern has no fractional seconds or zone suffix, and it is read as GMT,
                    // so createdAt must start in exactly this form.
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault());
                    simpleDateFormat.setTimeZone(TimeZone.getTimeZone("GMT+0"));
                    date = simpleDateFormat.parse(orderHistory.getCreatedAt());
                    date2 = simpleDateFormat.parse(orderHistory2.getCreatedAt());
                    // On first load the operands are swapped, which puts the newest order first;
                    // otherwise the oldest comes first.
                    if (displayOrderComparator.presenter.isFirstLoad) {
                        return date2.compareTo(date);
                    }
                    return date.compareTo(date2);
                } catch (ParseException e) {
                    e.printStackTrace();
                    return 0;
                }
        }
    }
}
