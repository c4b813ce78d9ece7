package com.ixravel.database.responses;

import com.google.gson.annotations.SerializedName;
import com.ixravel.database.entities.MenuCategoryEntity;
import com.ixravel.database.entities.MenuItemEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * One entry of a menu response's "data" array as the menu sync stores it: a category and its items,
 * parsed straight into the database entities.
 */
public class MenuCategoryItemResponse {

    @SerializedName("attributes")
    private Attributes attributes;

    /**
     * Null when the entry has no "attributes" object.
     */
    public Attributes getAttributes() {
        return attributes;
    }

    public static class Attributes {

        @SerializedName("category")
        private MenuCategoryEntity menuCategory;

        /**
         * Gson builds Attributes through its no-argument constructor, so an absent "items" key
         * leaves this list empty. An explicit null still sets it to null.
         */
        @SerializedName("items")
        private List<MenuItemEntity> menuItems = new ArrayList<>();

        /**
         * Null when the entry has no "category" object.
         */
        public MenuCategoryEntity getMenuCategory() {
            return menuCategory;
        }

        public List<MenuItemEntity> getMenuItems() {
            return menuItems;
        }
    }
}
