// The first commit's name (formatting.PriceFormatter) of app.util.PriceFormatter; toEnglish is its toWesternDigits,
// formatNumber its toLatinDigits, the way the app's screens show numbers; hasOrderLocation is its own.
package formatting;

public final class PriceFormatter {
    private PriceFormatter() {
    }

    public static String toEnglish(String text) {
        return app.util.PriceFormatter.toWesternDigits(text);
    }

    /**
     * Forwards unchanged. Digit handling is decided by toLatinDigits.
     */
    public static String formatNumber(String str) {
        return app.util.PriceFormatter.toLatinDigits(str);
    }

    /**
     * Takes no argument, because the order location is read inside app.util.PriceFormatter.
     */
    public static boolean hasOrderLocation() {
        return app.util.PriceFormatter.hasOrderLocation();
    }
}
