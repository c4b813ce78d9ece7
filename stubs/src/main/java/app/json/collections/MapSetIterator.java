// Stand-in for a library-internal class that the first commit names but doesn't hold (Gson's LinkedTreeMap entry-set and key-set iterators, renamed); only the members the project's code calls.
package app.json.collections;

/** Iterates a map view: built with the view alone it yields entries, with a second argument it yields keys. */
public final class MapSetIterator extends TreeNodeIterator {
    private final boolean keys;

    public MapSetIterator(MapSetView view) {
        super(view.map);
        this.keys = false;
    }

    public MapSetIterator(MapSetView view, int unused) {
        super(view.map);
        this.keys = true;
    }

    @Override
    public Object next() {
        TreeNode node = nextNode();
        return keys ? node.key : node;
    }
}
