package com.ixravel.solosdk.api.models.objects.combo;

import com.google.gson.annotations.SerializedName;

/** A modifier picked for a combo component item, and how many of it. */
public class ComboItemModifier implements java.io.Serializable {
    @SerializedName("id")
    private String id;
    /**
     * 0 when absent; with getters only, parsed values cannot be changed here.
     */
    @SerializedName("quantity")
    private int quantity;
    public String getId() {
        return id;
    }
    public int getQuantity() {
        return quantity;
    }
}
