package deeplink;

/**
 * The deep link waiting to be handled: its kind (e.g. "promos...", "cart", "order...",
 * "categories", "items"), its data and the id it names. Empty when none is pending; the screen that
 * handles one clears it.
 */
public final class DeepLinks {
    /**
     * These are static and shared. An empty string means nothing is pending.
     */
    public static String sDeepLink = "";
    public static String sDeepLinkData = "";
    public static String sDeepLinkId = "";

    /**
     * Keeps a link that RouterActivity routed: its kind and the id that ends its path
     * (".../promotions/5" gives "5"), which the screen that opens it reads as its id and data.
     */
    public static void route(String kind, String uri) {
        String[] segments = uri.split("/");
        sDeepLink = kind;
        // split drops trailing empty strings, so ".../promotions/5/" also gives "5". A uri with no
        // "/" is kept whole.
        sDeepLinkId = segments[segments.length - 1];
        sDeepLinkData = sDeepLinkId;
    }

    private DeepLinks() {
    }
}
