package com.ixravel.solosdk.api.models.objects;

import com.google.gson.annotations.SerializedName;

/** ModifierGroup as the API sends it; members as the app reads them. */
public class ModifierGroup implements java.io.Serializable {
    @SerializedName("modifier-items")
    private java.util.List<com.ixravel.solosdk.api.models.objects.ModifierItem> modifierItems = new java.util.ArrayList<>();
    /**
     * This is the resource "type" string from the JSON. It is a different thing from groupType.
     */
    @SerializedName("type")
    private java.lang.String type;
    /**
     * This field is transient, so Gson and Java serialization both skip it. It stays null until
     * setType(ModifierGroupType) is called and is lost on a round trip.
     */
    private transient ModifierGroupType groupType;
    @SerializedName("attributes")
    private ModifierGroupAttributes attributes = new ModifierGroupAttributes();
    @SerializedName("id")
    private String id;
    @SerializedName("relationships")
    private Relationships relationships;
    /**
     * Location ids are integers here. ModifierGroupAttributes keeps its excluded locations as
     * strings.
     */
    @SerializedName("excluded-locations")
    private java.util.List<Integer> excludedLocations;
    @SerializedName("modifiers")
    private java.util.List<com.ixravel.solosdk.api.models.objects.ModifierItem> modifiers;
    /**
     * Both are 0 when absent.
     */
    @SerializedName("min")
    private int min;
    @SerializedName("max")
    private int max;
    @SerializedName("exclude-modifiers")
    private java.util.List<Integer> excludeModifiers = new java.util.ArrayList<>();
    /**
     * Gson fills a Set as a LinkedHashSet, so ids keep their first-seen order and duplicates
     * collapse.
     */
    @SerializedName("default-modifiers")
    private java.util.Set<String> defaultModifiers = new java.util.LinkedHashSet<>();
    @SerializedName("display-order")
    private int displayOrder;
    @SerializedName("free-modifiers-count")
    private int freeModifiersCount;
    @SerializedName("visibility-config")
    private com.ixravel.solosdk.api.models.objects.VisibilityConfig visibilityConfig;
    @SerializedName("modifier-items-ids")
    private String modifierItemsIds;
    /**
     * This is one comma-separated string, not a list.
     */
    @SerializedName("location-ids")
    private String locationIds;
    public java.util.List<com.ixravel.solosdk.api.models.objects.ModifierItem> getModifierItems() {
        return modifierItems;
    }
    public ModifierGroupAttributes getAttributes() {
        return attributes;
    }
    public String getId() {
        return id;
    }
    public Relationships getRelationships() {
        return relationships;
    }
    public void setModifierItems(java.util.List<com.ixravel.solosdk.api.models.objects.ModifierItem> modifierItems) {
        this.modifierItems = modifierItems;
    }
    public java.util.List<Integer> getExcludedLocations() {
        return excludedLocations;
    }
    public java.util.List<com.ixravel.solosdk.api.models.objects.ModifierItem> getModifiers() {
        return modifiers;
    }
    public int getMin() {
        return min;
    }
    public int getMax() {
        return max;
    }
    public java.util.List<Integer> getExcludeModifiers() {
        return excludeModifiers;
    }
    public java.util.Set<String> getDefaultModifiers() {
        return defaultModifiers;
    }
    public void setDefaultModifiers(java.util.Collection<String> defaultModifiers) {
        // This copies the given collection, so later changes to the argument do not reach the
        // group. Order is kept and duplicates are dropped. A null argument throws
        // NullPointerException.
        this.defaultModifiers = new java.util.LinkedHashSet<>(defaultModifiers);
    }
    public void setExcludeModifiers(java.util.List<Integer> excludeModifiers) {
        this.excludeModifiers = excludeModifiers;
    }
    public int getDisplayOrder() {
        return displayOrder;
    }
    public int getFreeModifiersCount() {
        return freeModifiersCount;
    }
    public com.ixravel.solosdk.api.models.objects.VisibilityConfig getVisibilityConfig() {
        return visibilityConfig;
    }
    public String getModifierItemsIds() {
        return modifierItemsIds;
    }
    public String getLocationIds() {
        return locationIds;
    }
    public void setLocationIds(String locationIds) {
        this.locationIds = locationIds;
    }
    /**
     * A bare null argument is ambiguous between this overload and the enum one, so the call needs
     * a cast.
     */
    public void setType(java.lang.String type) {
        this.type = type;
    }
    /** Marks the group as sizes or options after it was read (the JSON "type" is the resource type). */
    public void setType(ModifierGroupType groupType) {
        this.groupType = groupType;
    }
    public void setId(String id) {
        this.id = id;
    }
    public void setAttributes(ModifierGroupAttributes attributes) {
        this.attributes = attributes;
    }
}
