package app.data;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.ixravel.solosdk.api.models.objects.ComponentModifierItem;
import com.ixravel.solosdk.api.models.objects.MenuItem;
import com.ixravel.solosdk.api.models.objects.MenuItemCombo;
import com.ixravel.solosdk.api.models.objects.MenuItemComponents;
import com.ixravel.solosdk.api.models.objects.ModifierGroup;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppCacheCartTest {

    private static MenuItem combo(String chosenItemId, int quantity) {
        ComponentModifierItem chosen = new ComponentModifierItem();
        chosen.id = chosenItemId;
        chosen.selected = true;
        MenuItemComponents component = new MenuItemComponents();
        component.items.add(chosen);
        MenuItemCombo choice = new MenuItemCombo();
        choice.components.add(component);
        MenuItem item = new MenuItem();
        item.setId("meal-1");
        item.isCombo = true;
        item.combo.add(choice);
        // No sizes, drinks or fries to choose from, as for a meal whose only choice is its combo.
        ModifierGroup none = new ModifierGroup();
        none.setModifierItems(new ArrayList<>());
        item.setSizes(none);
        item.setDrinks(none);
        item.setFries(none);
        item.getAttributes().setQuantity(quantity);
        item.getAttributes().setNotes("");
        return item;
    }

    /** The meal with a second component, a drink whose one modifier group has nothing chosen. */
    private static MenuItem withDrink(MenuItem meal) {
        ComponentModifierItem drink = new ComponentModifierItem();
        drink.id = "drink";
        drink.selected = true;
        drink.modifierGroups.add(new ModifierGroup());
        MenuItemComponents component = new MenuItemComponents();
        component.items.add(drink);
        meal.combo.get(0).components.add(component);
        return meal;
    }

    @Test
    public void anotherFirstComponentChoiceIsANewEntryWhenALaterComponentIsTheSame() {
        AppCache cache = new AppCache(RuntimeEnvironment.getApplication());
        cache.addToCart(withDrink(combo("burger", 1)));
        cache.addToCart(withDrink(combo("wrap", 1)));
        assertEquals(2, cache.getCartMenuItems().size());
    }

    @Test
    public void sameComboMergesQuantityAndAnotherComponentChoiceIsANewEntry() {
        AppCache cache = new AppCache(RuntimeEnvironment.getApplication());
        cache.addToCart(combo("burger", 1));
        cache.addToCart(combo("burger", 2));
        ArrayList cart = cache.getCartMenuItems();
        assertEquals(1, cart.size());
        assertEquals(3, ((MenuItem) cart.get(0)).getAttributes().getQuantity());

        cache.addToCart(combo("wrap", 1));
        assertEquals(2, cache.getCartMenuItems().size());
    }
}
