package com.ixravel.solosdk.api.models.objects;

import com.google.gson.annotations.SerializedName;

/** OrderHistory as the API sends it; members as the app reads them. */
public class OrderHistory implements java.io.Serializable {
    @SerializedName("created-at")
    private String createdAt;
    @SerializedName("id")
    private String id;
    @SerializedName("sequence")
    private int sequence;
    @SerializedName("description")
    private String description;
    @SerializedName("display-id")
    private String displayId;
    @SerializedName("code")
    private String code;
    /**
     * A primitive, so an order sent without "total" reads 0.0.
     */
    @SerializedName("total")
    private double total;
    @SerializedName("discount-display")
    private double discountDisplay;
    /**
     * Starts empty so an order whose JSON lacks "table-label" gives "" rather than null.
     */
    @SerializedName("table-label")
    private String tableLabel = "";
    @SerializedName("reorderable")
    private boolean reorderable;
    /**
     * Null when the order JSON has no "statuses", so callers check before listing.
     */
    @SerializedName("statuses")
    private java.util.List<OrderStatus> statuses;
    public String getCreatedAt() {
        return createdAt;
    }
    public static OrderHistory parse(org.json.JSONObject json) {
        // An order of the orders list is a JSON:API resource: its fields sit under "attributes".
        org.json.JSONObject attributes = json.optJSONObject("attributes");
        // Without "attributes" the object itself is read as the order, so a flat order object also
        // parses, taking its "id" from its own fields.
        if (attributes == null) {
            return new com.google.gson.Gson().fromJson(json.toString(), OrderHistory.class);
        }
        OrderHistory order = new com.google.gson.Gson().fromJson(attributes.toString(), OrderHistory.class);
        // The resource id sits beside "attributes", not inside it; this overwrites any "id" the
        // attributes carried, and a missing id gives "".
        order.id = json.optString("id");
        return order;
    }
    public String getId() {
        return id;
    }
    /** The order's status steps, as OrderTimelineAdapter lists them. */
    public java.util.List<OrderStatus> getStatuses() {
        return statuses;
    }
    public int getSequence() {
        return sequence;
    }
    public String getDescription() {
        return description;
    }
    public String getDisplayId() {
        return displayId;
    }
    public String getCode() {
        return code;
    }
    public double getTotal() {
        return total;
    }
    public double getDiscountDisplay() {
        return discountDisplay;
    }
    public boolean isReorderable() {
        return reorderable;
    }
    public String getTableLabel() {
        return tableLabel;
    }
    public void setSequence(int sequence) {
        this.sequence = sequence;
    }
    public void setDescription(String description) {
        this.description = description;
    }
    public void setCode(String code) {
        this.code = code;
    }
}
