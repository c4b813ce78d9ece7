// The first commit's name (formatting.PriceFormatter) of app.util.PriceFormatter; toEnglish is its toWesternDigits.
package formatting;

public final class PriceFormatter {
    private PriceFormatter() {
    }

    public static String toEnglish(String text) {
        return app.util.PriceFormatter.toWesternDigits(text);
    }
}
