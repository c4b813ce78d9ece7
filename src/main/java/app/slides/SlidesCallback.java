/*
 * Receives main and mid slider lists, their error messages, and a slide Uri from slide-loading
 * code.
 */
package app.slides;

import android.net.Uri;

import java.util.ArrayList;

public interface SlidesCallback {
    void onSlidesLoaded(ArrayList slides);

    void onSlidesError(String error);

    void onMidSlidesLoaded(ArrayList slides);

    void onMidSlidesError(String error);

    void onSlideUri(Uri uri);
}
