// The first commit's name (format.PriceFormatter) of app.util.PriceFormatter; isEmail is its isValidEmail.
package format;

public final class PriceFormatter {
    private PriceFormatter() {
    }

    public static boolean isEmail(String text) {
        // Forwards unchanged, so null handling is decided by isValidEmail.
        return app.util.PriceFormatter.isValidEmail(text);
    }
}
