package com.ixravel.solosdk.api.models.objects;

import com.google.gson.annotations.SerializedName;

/** The "attributes" block of a saved card as the API sends it. */
public class CustomerCardAttributes implements java.io.Serializable {
    @SerializedName("brand")
    private String brand;
    /**
     * Only the last four digits are held, under the key "last4-digits".
     */
    @SerializedName("last4-digits")
    public String last4Digits;

    public String getBrand() {
        return brand;
    }

    public String getLast4Digits() {
        return last4Digits;
    }
}
