package com.ixravel.solosdk.api.models.objects.order;

import com.google.gson.annotations.SerializedName;

/** The "attributes" block of an ingredient in an order. */
public class OrderIngredientAttributes implements java.io.Serializable {
    /**
     * Settable but has no getter here; false when absent.
     */
    @SerializedName("selected")
    private boolean selected;

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @SerializedName("name")
    private String name;

    public String getName() {
        return name;
    }
}
