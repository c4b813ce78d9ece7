package com.ixravel.solosdk.api.models.objects;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/** The "attributes" block of a modifier group as the API sends it. */
public class ModifierGroupAttributes implements java.io.Serializable {
    @SerializedName("id")
    private String id;
    @SerializedName("code")
    private String code;
    @SerializedName("name")
    private String name;
    @SerializedName("label")
    private String label;
    /**
     * This is the type string from the attributes block. It is separate from the group's top-level
     * "type".
     */
    @SerializedName("type")
    private String type;
    @SerializedName("enabled")
    private int enabled;
    @SerializedName("display-order")
    private int displayOrder;
    /**
     * The boxed default of 0 holds when the key is absent. An explicit JSON null leaves null here,
     * and unboxing that null throws.
     */
    @SerializedName("minimum-quantity")
    private Integer minimum = 0;
    @SerializedName("maximum-quantity")
    private Integer maximum = 0;
    @SerializedName("free-modifiers-count")
    private int freeModifiersCount;
    /**
     * Location ids are strings here, but integers in ModifierGroup.excludedLocations.
     */
    @SerializedName("excluded-locations")
    private List<String> excludedLocations = new ArrayList<>();
    @SerializedName("visibility-config")
    private VisibilityConfig visibilityConfig;

    public String getId() {
        return id;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getLabel() {
        return label;
    }

    public String getType() {
        return type;
    }

    public int getEnabled() {
        return enabled;
    }

    public int getDisplayOrder() {
        return displayOrder;
    }

    public void setDisplayOrder(int displayOrder) {
        this.displayOrder = displayOrder;
    }

    public Integer getMinimum() {
        return minimum;
    }

    /**
     * The int argument is autoboxed, so the setter can never store null.
     */
    public void setMinimum(int minimum) {
        this.minimum = minimum;
    }

    public Integer getMaximum() {
        return maximum;
    }

    public void setMaximum(int maximum) {
        this.maximum = maximum;
    }

    public int getFreeModifiersCount() {
        return freeModifiersCount;
    }

    public void setFreeModifiersCount(int freeModifiersCount) {
        this.freeModifiersCount = freeModifiersCount;
    }

    public List<String> getExcludedLocations() {
        return excludedLocations;
    }

    public VisibilityConfig getVisibilityConfig() {
        return visibilityConfig;
    }

    public void setVisibilityConfig(VisibilityConfig visibilityConfig) {
        this.visibilityConfig = visibilityConfig;
    }
}
