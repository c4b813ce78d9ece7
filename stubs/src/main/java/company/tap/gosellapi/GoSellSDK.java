// Stand-in for Tap goSell's GoSellSDK (the Tap SDK is not served here): keeps the key, package and
// locale the payment screens set before a session starts.
package company.tap.gosellapi;

import android.content.Context;

public final class GoSellSDK {
    static String secretKey;
    static String appId;
    static String locale;

    private GoSellSDK() {
    }

    public static void init(Context context, String key, String packageName) {
        secretKey = key;
        appId = packageName;
    }

    public static void setLocale(String languageCode) {
        locale = languageCode;
    }
}
