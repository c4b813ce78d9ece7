/*
 * Matches a list of path keys against element names at successive depths of a tree, where "*"
 * stands for any single name and "**" can span levels. KeyPathConsumer implementations call these
 * checks while resolving a path, and a resolved copy records its consumer in resolvedElement. The
 * copy constructor builds a new, growable list, so changing the copy's keys leaves the original's
 * fixed-size list untouched.
 */
package animation;

import strings.StringBuilderUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class KeyPath {

    /**
     * Ordered keys; entries may be literal names, "*" or "**".
     */
    public final List keys;
    /**
     * Consumer this path resolved to; null until set, and carried over by the copy constructor.
     */
    public KeyPathConsumer resolvedElement;

    public KeyPath(String... keys) {
        this.keys = Arrays.asList(keys);
    }

    public KeyPath(KeyPath keyPath) {
        this.keys = new ArrayList(keyPath.keys);
        this.resolvedElement = keyPath.resolvedElement;
    }

    /**
     * True only when the name completes the path, at the last key or just before a trailing "**";
     * past the end of the keys it is false.
     */
    public final boolean matches(int depth, String name) {
        if (depth >= this.keys.size()) {
            return false;
        }
        boolean isLastKey = depth == this.keys.size() - 1;
        String key = (String) this.keys.get(depth);

        // An ordinary key or "*" matches only at the last position or the one before a trailing
        // "**"; e.g. keys [a, b, **] match "b" at depth 1, but keys [a, b, c] reject "b" there.
        if (!key.equals("**")) {
            boolean keyMatches = key.equals(name) || key.equals("*");
            return (isLastKey || (depth == this.keys.size() - 2 && ((String) this.keys.get(this.keys.size() - 1)).equals("**")))
                    && keyMatches;
        }

        // For "**", a name equal to the following key finishes the match when that key is last, or
        // second to last ahead of another "**".
        boolean nextKeyMatches = !isLastKey && ((String) this.keys.get(depth + 1)).equals(name);
        if (nextKeyMatches) {
            return depth == this.keys.size() - 2 ||
                    (depth == this.keys.size() - 3 && ((String) this.keys.get(this.keys.size() - 1)).equals("**"));
        }
        // A "**" in the last position accepts any name.
        if (isLastKey) {
            return true;
        }
        if (depth + 1 < this.keys.size() - 1) {
            return false;
        }
        return ((String) this.keys.get(depth + 1)).equals(name);

    }

    /**
     * "__container" passes at every depth; otherwise the key must equal the name or be a wildcard.
     */
    public final boolean matchesAtDepth(int depth, String name) {
        if ("__container".equals(name)) {
            return true;
        }
        if (depth >= this.keys.size()) {
            return false;
        }
        return ((String) this.keys.get(depth)).equals(name) ||
                ((String) this.keys.get(depth)).equals("**") ||
                ((String) this.keys.get(depth)).equals("*");

    }

    /**
     * Returns 1 for an ordinary key, 2 when a "**" is followed by a key equal to the name, and 0
     * for "__container", a trailing "**" or an unmatched "**". Except for "__container", depth
     * must be below the key count, because keys.get has no bounds check.
     */
    public final int getNextSegmentType(int depth, String name) {
        if ("__container".equals(name)) {
            return 0;
        }
        if (!((String) this.keys.get(depth)).equals("**")) {
            return 1;
        }
        if (depth == this.keys.size() - 1) {
            return 0;
        }
        if (((String) this.keys.get(depth + 1)).equals(name)) {
            return 2;
        }
        return 0;

    }

    /**
     * With keys [a, b], depth 0 gives true and depth 1 gives false unless that key is "**";
     * "__container" is always true.
     */
    public final boolean isLeafAt(int depth, String name) {
        if ("__container".equals(name)) {
            return true;
        }
        return depth < this.keys.size() - 1 || ((String) this.keys.get(depth)).equals("**");

    }

    /**
     * Lists the keys and ends with a flag for whether resolvedElement is set, built through
     * StringBuilderUtils.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("KeyPath{keys=");
        sb.append(this.keys);
        sb.append(",resolved=");
        return StringBuilderUtils.appendAndBuild(sb, this.resolvedElement != null, '}');
    }
}
