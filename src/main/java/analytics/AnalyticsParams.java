package analytics;

/**
 * Deep-link state carried from the launch to the screen that opens the link: the path waiting to
 * be opened, the referrer it came with, and the link RouterActivity passes through the splash.
 */
public final class AnalyticsParams {
    /**
     * An empty string, not null, means no deep link is waiting.
     */
    public static String deepLinkPath = "";
    public static String referrer = "";
    /** The application's category display setting for categories shown with images. */
    public static final String CATEGORY_DISPLAY_IMAGE = "image";
    /**
     * Null until a link is passed; unlike the two fields above, it has no empty default.
     */
    public static String pendingLink;
    /** The opening deep link's parameters, which its analytics events carry. */
    public static android.os.Bundle bundle;
    /** Parameters of the pending "add_to_cart_event"; screens log it when it is set (no file sets it). */
    public static android.os.Bundle addToCartParams;
    /** Parameters of the pending "purchase_event"; the payment screen logs it when it is set (no file sets it). */
    public static android.os.Bundle purchaseParams;
    /** Set once an upsell item has been added to the cart. */
    public static boolean upsellAdded;
    /** Set when an order type is chosen on the address screen opened from the cart. */
    public static boolean fromCart;

    /**
     * Every field is static and shared across the whole process, and is lost when the process
     * dies.
     */
    private AnalyticsParams() {
    }
}
