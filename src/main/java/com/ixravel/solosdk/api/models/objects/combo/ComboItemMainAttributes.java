package com.ixravel.solosdk.api.models.objects.combo;

import com.google.gson.annotations.SerializedName;

/** Attributes of an ordered combo: the combo's item id and the component items chosen in it. */
public class ComboItemMainAttributes implements java.io.Serializable {
    @SerializedName("item-id")
    public String itemId;
    /**
     * Null, not empty, when "combo-items" is absent.
     */
    @SerializedName("combo-items")
    public java.util.List<ComboItem> comboItems;
}
