// Stand-in for a library-internal class that the first commit names but doesn't hold (an okio disk LRU cache like Coil's, not served in the Coil version on the classpath: the cache); only the members the project's code calls.
package disk;

import java.io.IOException;

import okio.Path;

/** A disk cache over fileSystem. */
public class LruDiskCache {
    public final DirectoryCreatingFileSystem fileSystem;

    public LruDiskCache(DirectoryCreatingFileSystem fileSystem) {
        this.fileSystem = fileSystem;
    }

    /**
     * Ends an edit: on success each written dirty file replaces the clean one, otherwise the dirty
     * files are deleted; the entry then has no editor.
     */
    public static void completeEdit(LruDiskCache cache, Editor editor, boolean success) throws IOException {
        // Unlike Coil's cache, this keeps no journal, size or editor check.
        synchronized (cache) {
            CacheEntry entry = (CacheEntry) editor.target;
            boolean[] written = (boolean[]) editor.state;
            for (int i = 0; i < entry.dirtyFiles.size(); i++) {
                Path dirty = entry.dirtyFiles.get(i);
                if (success && written[i] && cache.fileSystem.exists(dirty)) {
                    cache.fileSystem.atomicMove(dirty, entry.cleanFiles.get(i));
                } else {
                    cache.fileSystem.delete(dirty, false);
                }
            }
            entry.currentEditor = null;
        }
    }
}
