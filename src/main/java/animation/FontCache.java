/*
 * Holds one shared instance whose untyped LruCache keeps at most 20 entries.
 */
package animation;

import androidx.collection.LruCache;

public final class FontCache {

    public static final FontCache instance = new FontCache();
    public final LruCache cache;

    public FontCache() {
        this.cache = new LruCache(20);
    }
}
