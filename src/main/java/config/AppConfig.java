package config;

import android.content.Context;

import com.shawarmahouse.androidapp.R;

/**
 * The app's own build settings: its Solo app id (sent as the Solo-App header and compared by the screens that
 * differ per brand), the splash video switch and the Google sign-in server client id.
 * The id is a setting (system property solo.appId); its default is the id the code uses for this app
 * (its Firebase link prefix and Kochava key). The video splash is off unless solo.videoSplash is true.
 */
public final class AppConfig {

    public static final AppConfig instance = new AppConfig();

    /**
     * Read once when the instance is created; later changes to the property are not seen.
     */
    public final String appId = System.getProperty("solo.appId", "YCRTJ1IQ2RAIRHs2");

    private AppConfig() {
    }

    /**
     * getAppId, getConfigKey and getContentKey return the same value, so overriding solo.appId
     * changes the header, the brand check and the content key together.
     */
    public static String getAppId() {
        return instance.appId;
    }

    /** The key the screens compare to tell this app's brand (AccountActivity): the app id. */
    public static String getConfigKey() {
        return instance.appId;
    }

    /** The key of the app's own content file (content/production/app-KEY.json): its app id. */
    public static String getContentKey() {
        return instance.appId;
    }

    public static boolean isVideoSplashEnabled() {
        // Read on each call; any value other than "true", case ignored, keeps the video splash
        // off.
        return Boolean.parseBoolean(System.getProperty("solo.videoSplash", "false"));
    }

    public static String getServerClientId(Context context) {
        return context.getString(R.string.google_sign_in_client_id);
    }
}
