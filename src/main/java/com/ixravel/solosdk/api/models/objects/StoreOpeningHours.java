/*
 * Holds one opening-hours entry: a day number with opening and closing texts. The static
 * parseStoreOpeningHours builds a new entry, mapping a missing or null day to null and missing or
 * null times to empty text. parse fills an existing entry through JSONObjectExt and leaves it
 * unchanged when given null.
 */
package com.ixravel.solosdk.api.models.objects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ixravel.solosdk.api.models.ext.JSONObjectExt;

import org.json.JSONObject;

public class StoreOpeningHours {
    @Expose
    @SerializedName("closed")
    private String closed;
    @Expose
    @SerializedName("day")
    private Integer day;
    @Expose
    @SerializedName("open")
    private String open;

    public StoreOpeningHours() {
        this.day = null;
        this.open = "";
        this.closed = "";
    }

    @Override
    public String toString() {
        // A null day prints as empty text, and each entry ends with a blank line.
        return "Opening Hours:\nDay - " + (this.day == null ? "" : this.day) + "\nOpen - " + this.open + "\nClosed - " + this.closed + "\n\n";
    }

    public StoreOpeningHours(Integer day, String open, String closed) {
        this.day = day;
        this.open = open;
        this.closed = closed;
    }

    public static StoreOpeningHours parseStoreOpeningHours(JSONObject JSONObject) {
        // optInt yields 0 for a day that is not numeric, so day is null only when the key is
        // missing or null.
        Integer day = JSONObject.isNull("day") ? null : Integer.valueOf(JSONObject.optInt("day"));
        String open = JSONObject.isNull("open") ? "" : JSONObject.optString("open");
        String closed = JSONObject.isNull("closed") ? "" : JSONObject.optString("closed");
        return new StoreOpeningHours(day, open, closed);
    }

    public String getClosed() {
        return this.closed;
    }

    public Integer getDay() {
        return this.day;
    }

    public String getOpen() {
        return this.open;
    }

    public StoreOpeningHours parse(JSONObject jsonObject) {
        if (jsonObject != null) {
            // day takes whatever JSONObjectExt.toInt returns for a missing key, not the null that
            // the static parser uses.
            this.day = JSONObjectExt.toInt(jsonObject, "day");
            this.open = JSONObjectExt.toString(jsonObject, "open");
            this.closed = JSONObjectExt.toString(jsonObject, "closed");
        }
        return this;
    }

    public void setClosed(String closed) {
        this.closed = closed;
    }

    public void setDay(Integer day) {
        this.day = day;
    }

    public void setOpen(String open) {
        this.open = open;
    }
}
