package com.ixravel.solosdk.api.models.objects;

import com.google.gson.annotations.SerializedName;

/** AddressAttributes as the API sends it; members as the app reads them. */
public class AddressAttributes implements java.io.Serializable {
    @SerializedName("label")
    private java.lang.String label;
    @SerializedName("instructions")
    private java.lang.String instructions;
    @SerializedName("line1")
    private String line1;
    /**
     * Coordinates are kept as the strings the API sends, not as numbers.
     */
    @SerializedName("lat")
    private String lat;
    /**
     * The key is "longt". Changing the annotation stops this field from being read.
     */
    @SerializedName("longt")
    private String longt;
    @SerializedName("telephone")
    private String telephone;
    public void setLabel(java.lang.String label) {
        this.label = label;
    }
    public String getLine1() {
        return line1;
    }
    public void setLine1(String line1) {
        this.line1 = line1;
    }
    public String getLat() {
        return lat;
    }
    public String getLongt() {
        return longt;
    }
    public java.lang.String getLabel() {
        return label;
    }
    public java.lang.String getInstructions() {
        return instructions;
    }
    public void setInstructions(java.lang.String instructions) {
        this.instructions = instructions;
    }
    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }
    public String getTelephone() {
        return telephone;
    }
}
