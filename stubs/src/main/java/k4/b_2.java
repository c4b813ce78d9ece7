// Stand-in for a library-internal class that the first commit names but doesn't hold (Glide disk LRU cache internals, renamed: a cache entry, private in DiskLruCache); only the members the project's code calls.
package k4;

import java.io.File;

/** An entry: its clean files (c), dirty files (d), whether it was ever written (e) and its current editor (f). */
public class b_2 {
    public final File[] c;
    public final File[] d;
    public boolean e;
    public disk.Editor f;

    public b_2(File[] c, File[] d) {
        this.c = c;
        this.d = d;
    }
}
