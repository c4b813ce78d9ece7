package com.ixravel.solosdk.api.models.objects.notification;

import com.google.gson.annotations.SerializedName;
import com.ixravel.solosdk.api.models.objects.Translated;

/** NotifData as the API sends it; members as the app reads them. */
public class NotifData implements java.io.Serializable {
    /**
     * Each text arrives as an object keyed by language tag, read into Translated's fields.
     */
    @SerializedName("title")
    private Translated title;
    @SerializedName("message")
    private Translated message;
    /**
     * The string as sent, not a parsed time; null when absent.
     */
    @SerializedName("read-at")
    private String readAt;
    @SerializedName("created-at")
    private String createdAt;
    @SerializedName("image-uri")
    private String imageUri;
    public Translated getTitle() {
        return title;
    }
    public Translated getMessage() {
        return message;
    }
    public String getReadAt() {
        return readAt;
    }
    public String getCreatedAt() {
        return createdAt;
    }
    public String getImageUri() {
        return imageUri;
    }
}
