package com.ixravel.solosdk.api.models.objects.order;

import com.google.gson.annotations.SerializedName;

/** OrderModifierItem as the API sends it; members as the app reads them. */
public class OrderModifierItem implements java.io.Serializable {
    /**
     * Null when the modifier item JSON has no "attributes".
     */
    @SerializedName("attributes")
    private OrderModifierItemAttributes attributes;
    @SerializedName("id")
    private String id;
    public OrderModifierItemAttributes getAttributes() {
        return attributes;
    }
    public String getId() {
        return id;
    }
}
