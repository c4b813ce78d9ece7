package com.ixravel.solosdk.api.models.objects;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Test;

import java.io.FileReader;
import java.util.EnumSet;

/** The menu model rules the menu and cart screens rest on, read from the stand-in backend's data. */
public class MenuModelRulesTest {

    private static JsonObject menu() throws Exception {
        try (FileReader in = new FileReader("stubs/server/data/backend.json")) {
            return new Gson().fromJson(in, JsonObject.class).getAsJsonArray("menus").get(0).getAsJsonObject();
        }
    }

    @Test
    public void itemPriceFollowsTheStoreAndFallsBackToTheBasePrice() throws Exception {
        JsonObject menu = menu();
        MenuItem burger = new Gson().fromJson(menu.getAsJsonArray("items").get(0), MenuItem.class);

        // A store with its own price gets it; another store and no store get the base price.
        assertEquals(27.0, burger.getAttributes().getPrice("2"), 0.001);
        assertEquals(25.0, burger.getAttributes().getPrice("1"), 0.001);
        assertEquals(25.0, burger.getAttributes().getPrice(null), 0.001);

        burger.toCdn("2");
        assertEquals(27.0, burger.getPrice(), 0.001);
        assertEquals("Classic burger", burger.getName("ar-sa"));
        assertEquals(1, burger.getEnabled());
        assertEquals(0, burger.getDisableForPickup());
        assertTrue(burger.getModifierGroupsIds().contains("301"));
        assertEquals(2, burger.getLocationIds().size());

        // An item the backend switched off reads as disabled.
        MenuItem shake = new Gson().fromJson(menu.getAsJsonArray("items").get(3), MenuItem.class);
        shake.toCdn();
        assertEquals(0, shake.getEnabled());

        // A modifier group carries its minimum and maximum choices.
        ModifierGroup extras = new Gson().fromJson(menu.getAsJsonArray("modifier-groups").get(0), ModifierGroup.class);
        assertEquals(3, extras.getAttributes().getMaximum().intValue());
        assertEquals(2, extras.getRelationships().getModifiers().getModifierItems().size());
    }

    @Test
    public void applicationReadsOrderTypesAndPaymentTypes() throws Exception {
        ApplicationAttributes attributes = new ApplicationAttributes();
        attributes.setAllowedOrderTypes("pickup,deliver");
        attributes.setAllowedPaymentsPickup("cash,apple-pay");
        assertEquals(EnumSet.of(OrderType.PICKUP, OrderType.DELIVERY), attributes.getOrderTypes());
        // Apple Pay is never offered.
        assertEquals(EnumSet.of(PaymentType.CASH), attributes.getPickupPaymentTypes());
    }

    @Test
    public void applePayOnlyDeliveryFallsBackToCash() {
        ApplicationAttributes attributes = new ApplicationAttributes();
        attributes.setAllowedPaymentsDeliver("apple-pay");
        assertEquals(EnumSet.of(PaymentType.CASH), attributes.getDeliverPaymentTypes());
    }
}
