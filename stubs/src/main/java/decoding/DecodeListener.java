// Stand-in for a library-internal class that the first commit names but doesn't hold (Glide decode callbacks, renamed); only the members the project's code calls.
package decoding;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

/** Told when a bitmap was decoded, with the pool it may go back to. */
public interface DecodeListener {
    void onDecodeComplete(Bitmap bitmap, BitmapPool store);
}
