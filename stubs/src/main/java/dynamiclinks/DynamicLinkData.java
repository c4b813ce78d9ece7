package dynamiclinks;

import android.os.Bundle;

import linkdata.LinkData;

/**
 * STAND-IN for Firebase Dynamic Links' pending link data (not in the build): the link that opened
 * the app and the link's extension parameters, as DeepLinkSuccessListener reads them.
 */
public final class DynamicLinkData {
    public LinkData link;
    public Bundle payload;

    /**
     * The service's look-up of the link that opened a screen: here the opening intent's own url
     * (no short links are resolved) and its query parameters as the extension parameters.
     */
    public static DynamicLinkData of(android.content.Intent intent) {
        // Built at once, unlike Firebase, whose look-up completes later through a Task.
        DynamicLinkData data = new DynamicLinkData();
        android.net.Uri uri = intent.getData();
        if (uri != null) {
            data.link = new LinkData();
            data.link.url = uri.toString();
            data.payload = new Bundle();
            for (String name : uri.getQueryParameterNames()) {
                data.payload.putString(name, uri.getQueryParameter(name));
            }
        }
        return data;
    }
}
