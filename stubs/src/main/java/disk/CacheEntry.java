// Stand-in for a library-internal class that the first commit names but doesn't hold (an okio disk LRU cache like Coil's, not served in the Coil version on the classpath: a cache entry); only the members the project's code calls.
package disk;

import java.util.List;

import okio.Path;

/** An entry: its clean and dirty files, and the editor writing it (null when none). */
public class CacheEntry {
    public final List<Path> cleanFiles;
    public final List<Path> dirtyFiles;
    public Editor currentEditor;

    public CacheEntry(List<Path> cleanFiles, List<Path> dirtyFiles) {
        this.cleanFiles = cleanFiles;
        this.dirtyFiles = dirtyFiles;
    }
}
