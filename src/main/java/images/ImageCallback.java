// Glide request options for preloading the menu's images: plain ones, and the 80x80 thumbnails the app's lists load.
package images;

import com.bumptech.glide.request.RequestOptions;

public final class ImageCallback {
    private ImageCallback() {
    }

    public static RequestOptions defaultOptions() {
        return new RequestOptions();
    }

    public static RequestOptions thumbnailOptions() {
        // A preload hits Glide's cache only when this 80x80 size matches the list's request.
        return new RequestOptions().override(80, 80);
    }
}
