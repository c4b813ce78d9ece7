package com.ixravel.solosdk.api.models.objects;

import com.google.gson.annotations.SerializedName;

/** VisibilityConfig as the API sends it; members as the app reads them. */
public class VisibilityConfig implements java.io.Serializable {
    /**
     * The string as the API sends it; setInitialValue replaces the parsed value.
     */
    @SerializedName("initial-value")
    private java.lang.String initialValue;
    /**
     * Null when "rules" is absent; there is no setter, so only parsing fills it.
     */
    @SerializedName("rules")
    private java.util.List<com.ixravel.solosdk.api.models.objects.VisibilityConfigRule> rules;
    public java.lang.String getInitialValue() {
        return initialValue;
    }
    public java.util.List<com.ixravel.solosdk.api.models.objects.VisibilityConfigRule> getRules() {
        return rules;
    }
    public void setInitialValue(java.lang.String initialValue) {
        this.initialValue = initialValue;
    }
}
