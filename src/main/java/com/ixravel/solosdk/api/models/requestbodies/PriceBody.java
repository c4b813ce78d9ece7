/*
 * Builds the JSON body for a pricing request from one menu item: the item's id, price and
 * quantity, then a "modifiers" array and an "ingredients" array. Modifiers are gathered in a fixed
 * order: the item's own modifier items, then the first selected size, drink and fries entry, then
 * the burger modifiers, then every modifier group. The order of the array follows that sequence.
 * Lists a customer can pick several from keep entries whose quantity is above zero, while the
 * sizes, drinks and fries lists contribute at most one selected entry each.
 */
package com.ixravel.solosdk.api.models.requestbodies;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ixravel.solosdk.api.models.objects.Ingredient;
import com.ixravel.solosdk.api.models.objects.MenuItem;
import com.ixravel.solosdk.api.models.objects.ModifierGroup;
import com.ixravel.solosdk.api.models.objects.ModifierItem;

import java.util.Iterator;

public class PriceBody {

    public static JsonObject getPriceBody(MenuItem item) {

        JsonObject bodyForPricing = new JsonObject();

        bodyForPricing.addProperty("id", item.getId());
        bodyForPricing.addProperty("price", item.getAttributes().getPrice(null));
        bodyForPricing.addProperty("quantity", item.getAttributes().getQuantity());

        JsonArray modifierArray = new JsonArray();
        JsonArray ingredientsArray = new JsonArray();

        for (ModifierItem modifierItem : item.getModifierItems()) {
            // Entries with zero or negative quantity are left out, so quantities [0, 2] send only
            // the second modifier.
            if (modifierItem.getAttributes().getQuantity() > 0) {
                JsonObject newModifier = new JsonObject();
                newModifier.addProperty("id", modifierItem.getId());
                newModifier.addProperty("price", modifierItem.getAttributes().getPrice());
                newModifier.addProperty("quantity", modifierItem.getAttributes().getQuantity());
                modifierArray.add(newModifier);
            }
        }

        // The raw iterator's elements are cast to ModifierItem, so any other element type in the
        // sizes list would throw ClassCastException.
        Iterator<?> selectionIterator = item.getSizes().getModifierItems().iterator();
        while (selectionIterator.hasNext()) {
            ModifierItem modifierItem = (ModifierItem) selectionIterator.next();
            if (modifierItem.getAttributes().isSelected()) {
                JsonObject newModifier = new JsonObject();
                newModifier.addProperty("id", modifierItem.getId());
                newModifier.addProperty("price", modifierItem.getAttributes().getPrice());
                newModifier.addProperty("quantity", modifierItem.getAttributes().getQuantity());
                modifierArray.add(newModifier);
                // Stopping at the first match means that if two sizes are flagged selected, only
                // the earlier one in list order is sent.
                break;
            }
        }

        // Same single-choice rule as sizes: only the first selected drink is sent.
        for (ModifierItem modifierItem : item.getDrinks().getModifierItems()) {
            if (modifierItem.getAttributes().isSelected()) {
                JsonObject newModifier = new JsonObject();
                newModifier.addProperty("id", modifierItem.getId());
                newModifier.addProperty("price", modifierItem.getAttributes().getPrice());
                newModifier.addProperty("quantity", modifierItem.getAttributes().getQuantity());
                modifierArray.add(newModifier);
                break;
            }
        }

        for (ModifierItem modifierItem : item.getFries().getModifierItems()) {
            if (modifierItem.getAttributes().isSelected()) {
                JsonObject newModifier = new JsonObject();
                newModifier.addProperty("id", modifierItem.getId());
                newModifier.addProperty("price", modifierItem.getAttributes().getPrice());
                newModifier.addProperty("quantity", modifierItem.getAttributes().getQuantity());
                modifierArray.add(newModifier);
                break;
            }
        }

        // Burger modifiers follow the quantity-above-zero rule, so several can be sent together.
        for (ModifierItem modifierItem : item.getBurgerModifiers().getModifierItems()) {
            if (modifierItem.getAttributes().getQuantity() > 0) {
                JsonObject newModifier = new JsonObject();
                newModifier.addProperty("id", modifierItem.getId());
                newModifier.addProperty("price", modifierItem.getAttributes().getPrice());
                newModifier.addProperty("quantity", modifierItem.getAttributes().getQuantity());
                modifierArray.add(newModifier);
            }
        }


        // Every group is walked in full, and each item with a positive quantity is added after the
        // fixed lists above.
        for (ModifierGroup group : item.getModifierGroups()) {
            for (ModifierItem modifierItem : group.getModifierItems()) {
                if (modifierItem.getAttributes().getQuantity() > 0) {
                    JsonObject newModifier = new JsonObject();
                    newModifier.addProperty("id", modifierItem.getId());
                    newModifier.addProperty("price", modifierItem.getAttributes().getPrice());
                    newModifier.addProperty("quantity", modifierItem.getAttributes().getQuantity());
                    modifierArray.add(newModifier);
                }
            }
        }

        for (Ingredient ingredientItem : item.getIngredients()) {
            // Only ingredients whose selected flag is false are sent, with id and quantity but no
            // price. An item whose ingredients are all selected yields an empty array.
            if (!ingredientItem.getAttributes().isSelected()) {
                JsonObject newIngredient = new JsonObject();
                newIngredient.addProperty("id", ingredientItem.getId());
                newIngredient.addProperty("quantity", ingredientItem.getAttributes().getQuantity());
                ingredientsArray.add(newIngredient);
            }
        }

        // Both arrays are always attached, even when empty, so the body always has these two keys.
        bodyForPricing.add("modifiers", modifierArray);
        bodyForPricing.add("ingredients", ingredientsArray);

        return bodyForPricing;
    }
}
