package com.ixravel.solosdk.api.models.objects.notification;

import com.google.gson.annotations.SerializedName;

/** Notification as the API sends it; members as the app reads them. */
public class Notification implements java.io.Serializable {
    @SerializedName("id")
    private String id;
    public String getId() {
        return id;
    }
    /**
     * Null when the notification has no "notif-data", so check before reading title or message.
     */
    @SerializedName("notif-data")
    private com.ixravel.solosdk.api.models.objects.notification.NotifData notifData;
    public com.ixravel.solosdk.api.models.objects.notification.NotifData getNotifData() {
        return notifData;
    }
}
