package com.ixravel.solosdk.api.models.objects;

import com.google.gson.annotations.SerializedName;

/** A text in the app's languages, keyed by language tag as the API sends it. */
public class Translated implements java.io.Serializable {
    @SerializedName("en-us")
    private java.lang.String english;
    @SerializedName("ar-sa")
    private java.lang.String arabic;
    @SerializedName("fr")
    private java.lang.String french;
    public java.lang.String getEnglish() {
        return english;
    }
    public java.lang.String getArabic() {
        return arabic;
    }
    public java.lang.String getFrench() {
        return french;
    }
    public void setEnglish(java.lang.String english) {
        this.english = english;
    }
    public void setArabic(java.lang.String arabic) {
        this.arabic = arabic;
    }
    public void setFrench(java.lang.String french) {
        this.french = french;
    }
    /** The text in the given language tag ("ar-sa", "fr") or code ("ar", as AppHelper.languageCode gives); any other gives the English text. */
    public java.lang.String getValue(java.lang.String languageTag) {
        // Matched ignoring case; a null tag matches nothing and falls through to English.
        if ("ar-sa".equalsIgnoreCase(languageTag) || "ar".equalsIgnoreCase(languageTag)) {
            return arabic;
        }
        if ("fr".equalsIgnoreCase(languageTag)) {
            return french;
        }
        // English serves every other tag, so a null English text gives null even when Arabic or
        // French is set.
        return english;
    }
    /** Fills this text from the JSON object and returns it; a null object leaves it as it is. */
    public Translated parse(org.json.JSONObject json) {
        if (json != null) {
            // A missing key keeps the current text, so a later object only replaces the languages
            // it names; {"fr":"x"} leaves English and Arabic as they were.
            english = json.optString("en-us", english);
            arabic = json.optString("ar-sa", arabic);
            french = json.optString("fr", french);
        }
        return this;
    }
}
