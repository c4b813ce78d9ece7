// Stand-in for a library-internal class that the first commit names but doesn't hold (Glide disk LRU cache internals, renamed: the cache, private parts of DiskLruCache); only the members the project's code calls.
package k4;

import java.io.File;

/** A disk cache in directory a whose entries hold g files each. */
public class d_2 {
    public final File a;
    public final int g;

    public d_2(File a, int g) {
        this.a = a;
        this.g = g;
    }

    /**
     * Ends an edit: on success each written dirty file replaces the clean one, otherwise the dirty
     * files are deleted; the entry then has no editor.
     */
    public static void d(d_2 cache, disk.Editor editor, boolean success) {
        synchronized (cache) {
            b_2 entry = (b_2) editor.target;
            if (entry.f != editor) {
                throw new IllegalStateException();
            }
            // Here nothing is written to the journal and the cache size is not updated;
            // DiskLruCache does both.
            for (int i = 0; i < cache.g; i++) {
                File dirty = entry.d[i];
                if (success && dirty.exists()) {
                    File clean = entry.c[i];
                    clean.delete();
                    dirty.renameTo(clean);
                } else {
                    dirty.delete();
                }
            }
            if (success) {
                entry.e = true;
            }
            entry.f = null;
        }
    }
}
