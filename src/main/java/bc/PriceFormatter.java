// The first commit's name (bc.PriceFormatter) of app.util.PriceFormatter, as MenuUpdateTask calls it.
package bc;

public final class PriceFormatter {
    private PriceFormatter() {
    }

    public static String formatPrice(double price) {
        // Forwards to app.util.PriceFormatter, so both names always format prices alike.
        return app.util.PriceFormatter.formatPrice(price);
    }
}
