package com.ixravel.solosdk.api.models.objects.order;

import com.google.gson.annotations.SerializedName;

/** The "attributes" block of a modifier item in an order: the modifier's id and quantity. */
public class OrderModifierItemAttributes implements java.io.Serializable {
    @SerializedName("id")
    private String id;
    /**
     * 0 when absent; setId and setQuantity let a modifier be built or changed after parsing.
     */
    @SerializedName("quantity")
    private int quantity;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    /**
     * 0.0 when absent, with no setter, so a changed quantity leaves the price as parsed.
     */
    @SerializedName("price")
    private double price;

    public double getPrice() {
        return price;
    }

    @SerializedName("name")
    private String name;

    public String getName() {
        return name;
    }
}
