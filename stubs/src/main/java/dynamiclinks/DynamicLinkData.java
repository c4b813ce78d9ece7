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
}
