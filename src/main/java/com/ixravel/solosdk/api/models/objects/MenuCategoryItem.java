package com.ixravel.solosdk.api.models.objects;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/** MenuCategoryItem as the API sends it; members as the app reads them. */
public class MenuCategoryItem implements java.io.Serializable {

    /**
     * Gson builds this class through its no-arg constructor, so the default holds when the key is
     * absent. An explicit JSON null still replaces it.
     */
    @SerializedName("attributes")
    private Attributes attributes = new Attributes();

    public Attributes getAttributes() {
        return attributes;
    }

    /** A category together with its items. */
    public static class Attributes implements java.io.Serializable {

        @SerializedName("menu-category")
        private MenuCategory menuCategory;

        /**
         * This starts empty, so a missing "menu-items" gives an empty list rather than null.
         */
        @SerializedName("menu-items")
        private List<MenuItem> menuItems = new ArrayList<>();

        public MenuCategory getMenuCategory() {
            return menuCategory;
        }

        public void setMenuCategory(MenuCategory menuCategory) {
            this.menuCategory = menuCategory;
        }

        public List<MenuItem> getMenuItems() {
            return menuItems;
        }

        /**
         * This takes the caller's list as is. Passing null undoes the empty default.
         */
        public void setMenuItems(List<MenuItem> menuItems) {
            this.menuItems = menuItems;
        }
    }
}
