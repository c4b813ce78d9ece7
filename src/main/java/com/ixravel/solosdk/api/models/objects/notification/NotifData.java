package com.ixravel.solosdk.api.models.objects.notification;

import com.google.gson.annotations.SerializedName;

/** NotifData as the API sends it; members as the app reads them. */
public class NotifData implements java.io.Serializable {
    @SerializedName("title")
    private String title;
    @SerializedName("message")
    private String message;
    @SerializedName("read-at")
    private String readAt;
    public String getTitle() {
        return title;
    }
    public String getMessage() {
        return message;
    }
    public String getReadAt() {
        return readAt;
    }
}
