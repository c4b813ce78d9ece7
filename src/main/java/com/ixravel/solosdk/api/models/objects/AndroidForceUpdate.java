package com.ixravel.solosdk.api.models.objects;

import com.google.gson.annotations.SerializedName;

/** AndroidForceUpdate as the API sends it; members as the app reads them. */
public class AndroidForceUpdate implements java.io.Serializable {
    @SerializedName("version")
    private String version;
    /**
     * A missing "need-update" reads as false.
     */
    @SerializedName("need-update")
    private boolean needUpdate;
    /**
     * Messages come in Arabic and English only; there is no other language field.
     */
    @SerializedName("message-arabic")
    private String messageArabic;
    @SerializedName("message-english")
    private String messageEnglish;
    @SerializedName("url")
    private String url;
    public String getVersion() {
        return version;
    }
    public boolean getNeedUpdate() {
        return needUpdate;
    }
    public String getMessageArabic() {
        return messageArabic;
    }
    public String getMessageEnglish() {
        return messageEnglish;
    }
    public String getUrl() {
        return url;
    }
}
