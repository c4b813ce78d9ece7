// Stand-in for a library-internal class that the first commit names but doesn't hold (protobuf's ByteString internals); only the members the project's code calls.
package app.bytes;

public abstract class ByteChunk {
    public abstract int size();

    /** Whether this chunk counts as balanced for rope rebalancing. */
    public abstract boolean isBalanced();

    /** Depth of the rope tree under this chunk; a flat chunk has depth 0. */
    public int treeDepth() {
        return 0;
    }
}
