// The first commit's name (images.AppConfig) of utils.ViewUtils' image loading; loadImage is ViewUtils.loadImage.
package images;

import android.widget.ImageView;

import utils.ViewUtils;

public final class AppConfig {
    private AppConfig() {
    }

    public static void loadImage(ImageView view, String url) {
        // Forwards unchanged, so all loading behaviour belongs to ViewUtils.loadImage.
        ViewUtils.loadImage(view, url);
    }
}
