package com.ixravel.solosdk.api.models.objects;

import com.google.gson.annotations.SerializedName;

/** OrderData as the API sends it; members as the app reads them. */
public class OrderData implements java.io.Serializable {
    @SerializedName("total")
    private double total;
    @SerializedName("subtotal")
    private double subtotal;
    /**
     * "discount-display" and "discount" are separate keys. Nothing here derives one from the
     * other.
     */
    @SerializedName("discount-display")
    private double discountDisplay;
    /**
     * The field is named deliverCharge but reads "delivery-charge".
     */
    @SerializedName("delivery-charge")
    private double deliverCharge;
    /**
     * This is null when the API sends no "charges", unlike the list fields that start empty.
     */
    @SerializedName("charges")
    private java.util.ArrayList<com.ixravel.solosdk.api.models.objects.Charges> charges;
    @SerializedName("vat-amount")
    private double vatAmount;
    @SerializedName("discount")
    private double discount;
    @SerializedName("promotion-name")
    private String promotionName;
    /**
     * Kept as text, as the API sends it.
     */
    @SerializedName("round")
    private String round;
    @SerializedName("order-status")
    private com.ixravel.solosdk.api.models.objects.OrderStatus orderStatus;
    @SerializedName("id")
    private String id;
    public double getSubtotal() {
        return subtotal;
    }
    public double getTotal() {
        return total;
    }
    public double getDiscountDisplay() {
        return discountDisplay;
    }
    public double getDeliverCharge() {
        return deliverCharge;
    }
    public java.util.ArrayList<com.ixravel.solosdk.api.models.objects.Charges> getCharges() {
        return charges;
    }
    /**
     * json must not be null, because toString is called on it. Amount keys that are absent read as
     * 0.
     */
    public static OrderData parse(org.json.JSONObject json) {
        return new com.google.gson.Gson().fromJson(json.toString(), OrderData.class);
    }
    /**
     * This changes only this object. Nothing here recomputes the subtotal, discount or charges.
     */
    public void setTotal(double total) {
        this.total = total;
    }
    public double getVatAmount() {
        return vatAmount;
    }
    public double getDiscount() {
        return discount;
    }
    public String getPromotionName() {
        return promotionName;
    }
    public String getRound() {
        return round;
    }
    public com.ixravel.solosdk.api.models.objects.OrderStatus getOrderStatus() {
        return orderStatus;
    }
    public String getId() {
        return id;
    }
}
