package com.ixravel.solosdk.api.models.objects;

import com.google.gson.annotations.SerializedName;

/** The "attributes" block of a promotion as the API sends it. */
public class PromotionAttributes implements java.io.Serializable {
    @SerializedName("type")
    private String type;
    /**
     * Boxed types throughout, so a field the API leaves out reads null, telling a missing value
     * apart from false or zero.
     */
    @SerializedName("auto-apply")
    private Boolean autoApply;
    @SerializedName("discount-type")
    private String discountType;
    /**
     * Unboxing a null value or maximum in arithmetic throws, so check for null first.
     */
    @SerializedName("discount-value")
    private Double discountValue;
    @SerializedName("discount-max")
    private Double discountMax;
    @SerializedName("item-id")
    private String itemId;
    @SerializedName("item-price")
    private Double itemPrice;
    @SerializedName("item-quantity")
    private Integer itemQuantity;
    /**
     * Null, not empty, when the promotion has no "rules".
     */
    @SerializedName("rules")
    private java.util.List<PromotionRules> rules;

    public String getType() {
        return type;
    }

    public Boolean getAutoApply() {
        return autoApply;
    }

    public String getDiscountType() {
        return discountType;
    }

    public Double getDiscountValue() {
        return discountValue;
    }

    public Double getDiscountMax() {
        return discountMax;
    }

    public String getItemId() {
        return itemId;
    }

    public Double getItemPrice() {
        return itemPrice;
    }

    public Integer getItemQuantity() {
        return itemQuantity;
    }

    public java.util.List<PromotionRules> getRules() {
        return rules;
    }
}
