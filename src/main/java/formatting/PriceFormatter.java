// The first commit's name (formatting.PriceFormatter) of app.util.PriceFormatter; formatNumber is its toLatinDigits, the way the app's screens show numbers.
package formatting;

public final class PriceFormatter {
    public static String formatNumber(String str) {
        return app.util.PriceFormatter.toLatinDigits(str);
    }
}
