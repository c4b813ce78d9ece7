// The first commit's name (util.ImageUrlFormatter) of app.util.PriceFormatter.toCardImageUrl, the menu image URL for cards.
package util;

import app.util.PriceFormatter;

public final class ImageUrlFormatter {
    private ImageUrlFormatter() {
    }

    /**
     * Forwards unchanged to PriceFormatter.toCardImageUrl.
     */
    public static String format(String imageUrl) {
        return PriceFormatter.toCardImageUrl(imageUrl);
    }
}
