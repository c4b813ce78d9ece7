/*
 * Represents a menu category read from JSON by Gson, holding a translated name and description,
 * attributes, relationships to stores, custom fields and exclusion lists. It also holds item lists
 * and location ids that carry no JSON name annotation and have their own setters. The constructor
 * makes every collection and nested object non-null, so getters can be called on a fresh instance.
 * The two item getters sort their lists in place by each item's attribute display order before
 * returning them, and getLocationIds derives store ids from the relationships on each call. The
 * class implements Serializable, so a whole category can be passed as a serialized object.
 */
package com.ixravel.solosdk.api.models.objects;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class MenuCategory implements Serializable {

    @SerializedName("id")
    private String id;
    @SerializedName("code")
    private String code;
    @SerializedName("display-order")
    private int displayOrder;
    @SerializedName("name")
    private Translated name;
    @SerializedName("description")
    private Translated description;
    @SerializedName("image-uri")
    private String image;
    @SerializedName("enabled")
    private int enabled;
    @SerializedName("attributes")
    private MenuCategoryAttributes attributes;
    @SerializedName("relationships")
    private Relationships relationships;
    private List<MenuItem> menuItems;
    private List<MenuItem> groupedMenuItems;
    private Set<String> locationIds;
    @SerializedName("custom-fields")
    private CustomFields customFields;
    @SerializedName("excluded-locations")
    private ArrayList<String> excludedLocations;
    @SerializedName("excluded-apps")
    private ArrayList<String> excludedApps;

    /**
     * Public and null until some caller assigns it; nothing in this class reads or writes it.
     */
    public Map<String, Object> customFieldsMap = null;

    public MenuCategory(){
        this.id = "";
        this.code = "";
        this.displayOrder = 0;
        this.name = new Translated();
        this.description = new Translated();
        this.image = "";
        this.enabled = 0;
        this.attributes = new MenuCategoryAttributes();
        this.relationships = new Relationships();
        this.menuItems = new ArrayList<MenuItem>();
        this.groupedMenuItems = new ArrayList<MenuItem>();
        this.locationIds = new HashSet<String>();
        this.customFields = new CustomFields();
        this.excludedLocations = new ArrayList<String>();
        this.excludedApps = new ArrayList<String>();
    }

    public MenuCategoryAttributes getAttributes() {
        return attributes;
    }

    public String getCode() {
        return code;
    }

    public CustomFields getCustomFields() {
        return customFields;
    }

    public Translated getDescription() {
        return description;
    }

    public int getDisplayOrder() {
        return displayOrder;
    }

    public int getEnabled() {
        return enabled;
    }

    public List<String> getExcludedApps() {
        return excludedApps;
    }

    /**
     * Returns a fresh HashSet copy, so callers can change it without touching the stored list.
     * Duplicates collapse and order is lost, and a null list gives an empty set.
     */
    public Set<String> getExcludedLocations() {
        if (excludedLocations != null)
            return new HashSet<String>(excludedLocations);
        else
            return new HashSet<String>();
    }

    public List<MenuItem> getGroupedMenuItems() {

        // Sorts the stored list itself in ascending display order and returns that same list, so
        // callers see and can change the field. Collections.sort is stable, so items with equal
        // order keep their relative positions; display orders 3, 1, 2 become 1, 2, 3.
        Collections.sort(groupedMenuItems, new Comparator<MenuItem>() {
            @Override
            public int compare(MenuItem o1, MenuItem o2) {
                return o1.getAttributes().getDisplayOrder() - o2.getAttributes().getDisplayOrder();
            }
        });

        return groupedMenuItems;
    }

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public Set<String> getLocationIds() {
        // Adds each store id from relationships.locations to the existing set rather than
        // rebuilding it, so ids from earlier calls stay and duplicates are ignored. The
        // setLocationIds call then reassigns the same set.
        for (Store store : this.relationships.getLocations().getStores()) this.locationIds.add(store.getId());
        setLocationIds(locationIds);
        return locationIds;
    }

    public List<MenuItem> getMenuItems() {

        // Applies the same in-place display-order sort as getGroupedMenuItems, here to the plain
        // item list.
        Collections.sort(menuItems, new Comparator<MenuItem>() {
            @Override
            public int compare(MenuItem o1, MenuItem o2) {
                return o1.getAttributes().getDisplayOrder() - o2.getAttributes().getDisplayOrder();
            }
        });

        return menuItems;
    }

    /**
     * Uses the same language choice as the ingredient model: "ar-sa" gives Arabic and "fr" gives
     * French, each falling back to English when null or empty. language must not be null.
     */
    public String getName(String language) {
        String toReturn = this.name.getEnglish();

        if (language.equalsIgnoreCase("ar-sa")) {
            toReturn = this.name.getArabic();
            toReturn = (toReturn != null && !toReturn.isEmpty()) ? toReturn : this.name.getEnglish();
        } else if (language.equalsIgnoreCase("fr")) {
            toReturn = this.name.getFrench();
            toReturn = (toReturn != null && !toReturn.isEmpty()) ? toReturn : this.name.getEnglish();
        }

        return toReturn;
    }

    public Relationships getRelationships() { return relationships; }

    public void setAttributes(MenuCategoryAttributes attributes) {
        this.attributes = attributes;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCustomFields(CustomFields customFields) {
        this.customFields = customFields;
    }

    public void setDescription(Translated description) {
        this.description = description;
    }

    public void setDisplayOrder(int displayOrder) {
        this.displayOrder = displayOrder;
    }

    public void setEnabled(int enabled) {
        this.enabled = enabled;
    }

    public void setExcludedApps(ArrayList<String> excludedApps) {
        this.excludedApps = excludedApps;
    }

    public void setExcludedLocations(ArrayList<String> excludedLocations) {
        this.excludedLocations = excludedLocations;
    }

    public void setGroupedMenuItems(List<MenuItem> groupedMenuItems) {
        this.groupedMenuItems = groupedMenuItems;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setLocationIds(Set<String> locationIds) {
        this.locationIds = locationIds;
    }

    public void setMenuItems(List<MenuItem> menuItems) {
        this.menuItems = menuItems;
    }

    public void setName(Translated name) {
        this.name = name;
    }

    public void setRelationships(Relationships relationships) {
        this.relationships = relationships;
    }
}
