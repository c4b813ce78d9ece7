package com.ixravel.solosdk.api.models.objects;

import com.google.gson.annotations.SerializedName;

/** OrderStatus as the API sends it; members as the app reads them. */
public class OrderStatus implements java.io.Serializable {
    /**
     * Compared with OrderStatusType values; a status without "sequence" reads 0 and matches none.
     */
    @SerializedName("sequence")
    private int sequence;
    @SerializedName("code")
    private String code;
    @SerializedName("description")
    private String description;
    @SerializedName("time")
    private String time;
    /**
     * False when the API leaves "done" out.
     */
    @SerializedName("done")
    private boolean done;
    public int getSequence() {
        return sequence;
    }
    /**
     * A status object without "attributes" is read as it stands, so both list items and bare
     * statuses parse.
     */
    public static OrderStatus parse(org.json.JSONObject json) {
        // a status resource of a list (orders/{id}/statuses) carries its fields under "attributes"
        return new com.google.gson.Gson().fromJson((json.has("attributes") ? json.optJSONObject("attributes") : json).toString(), OrderStatus.class);
    }
    public String getCode() {
        return code;
    }
    public String getDescription() {
        return description;
    }
    public String getTime() {
        return time;
    }
    public boolean isDone() {
        return done;
    }
}
