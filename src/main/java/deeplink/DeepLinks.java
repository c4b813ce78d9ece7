package deeplink;

/**
 * The deep link waiting to be handled: its kind (e.g. "promos...", "cart", "order...",
 * "categories", "items"), its data and the id it names. Empty when none is pending; the screen that
 * handles one clears it.
 */
public final class DeepLinks {
    public static String sDeepLink = "";
    public static String sDeepLinkData = "";
    public static String sDeepLinkId = "";

    private DeepLinks() {
    }
}
