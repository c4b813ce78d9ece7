package com.ixravel.solosdk.api.models.objects;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/** The "relationships" block of a menu resource: each relation holds the related resources under "data". */
public class Relationships implements Serializable {

    /**
     * Every relation and its list start empty, so a resource without a relation gives an empty
     * list rather than null; a relation sent as JSON null still replaces it with null.
     */
    @SerializedName("allergens")
    private Allergens allergens = new Allergens();

    @SerializedName("ingredients")
    private Ingredients ingredients = new Ingredients();

    @SerializedName("locations")
    private Locations locations = new Locations();

    @SerializedName("modifier-groups")
    private ModifierGroups modifierGroups = new ModifierGroups();

    @SerializedName("modifiers")
    private Modifiers modifiers = new Modifiers();

    public Allergens getAllergens() {
        return allergens;
    }

    public Ingredients getIngredients() {
        return ingredients;
    }

    public Locations getLocations() {
        return locations;
    }

    public ModifierGroups getModifierGroups() {
        return modifierGroups;
    }

    public Modifiers getModifiers() {
        return modifiers;
    }

    /**
     * Static, so each block can be built on its own without a Relationships instance.
     */
    public static class Allergens implements Serializable {
        @SerializedName("data")
        private List<Allergen> allergens = new ArrayList<>();

        public List<Allergen> getAllergens() {
            return allergens;
        }
    }

    public static class Ingredients implements Serializable {
        @SerializedName("data")
        private List<Ingredient> ingredients = new ArrayList<>();

        public List<Ingredient> getIngredients() {
            return ingredients;
        }
    }

    /**
     * The "locations" relation holds stores, so each location resource is read as a Store.
     */
    public static class Locations implements Serializable {
        @SerializedName("data")
        private List<Store> stores = new ArrayList<>();

        public List<Store> getStores() {
            return stores;
        }
    }

    public static class ModifierGroups implements Serializable {
        @SerializedName("data")
        private List<ModifierGroup> modifierGroups = new ArrayList<>();

        public List<ModifierGroup> getModifierGroups() {
            return modifierGroups;
        }
    }

    /**
     * "modifiers" lists ModifierItem resources, apart from the groups under "modifier-groups".
     */
    public static class Modifiers implements Serializable {
        @SerializedName("data")
        private List<ModifierItem> modifierItems = new ArrayList<>();

        public List<ModifierItem> getModifierItems() {
            return modifierItems;
        }
    }
}
