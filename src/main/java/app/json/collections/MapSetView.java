/*
 * Set view over a NodeTreeMap whose members depend on kind: 0 means the map's entries (its
 * TreeNode objects), and any other value means its keys. The view holds no data of its own: size
 * and clear go straight to the map, and contains and remove look nodes up in the map and delete
 * them through removeNode, so changes made through the view change the map.
 */
package app.json.collections;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

public final class MapSetView extends AbstractSet {
    public final NodeTreeMap map;
    public final int kind;

    public MapSetView(NodeTreeMap map, int type) {
        this.map = map;
        this.kind = type;
    }

    @Override
    public int size() {
        switch (this.kind) {
            case 0:
                return this.map.size;
            default:
                return this.map.size;
        }
    }

    @Override
    public Iterator iterator() {
        switch (this.kind) {
            case 0:
                // The one-argument and two-argument MapSetIterator constructors are how the entry
                // view and the key view get different iterators.
                return new MapSetIterator(this);
            default:
                return new MapSetIterator(this, 0);
        }
    }

    @Override
    public boolean contains(Object obj) {
        switch (this.kind) {
            case 0:
                // Objects that are not Map.Entry are never members; otherwise membership is
                // whatever findByEntry locates.
                return obj instanceof Map.Entry && this.map.findByEntry((Map.Entry) obj) != null;
            default:
                return this.map.containsKey(obj);
        }
    }

    @Override
    public boolean remove(Object obj) {
        switch (this.kind) {
            case 0:
                if (obj instanceof Map.Entry) {
                    TreeNode node = this.map.findByEntry((Map.Entry) obj);
                    if (node != null) {
                        this.map.removeNode(node, true);
                        return true;
                    }
                }
                return false;
            default:
                NodeTreeMap map = this.map;
                TreeNode node2 = null;
                // A null key is never looked up, so removing null from the key view returns false.
                if (obj != null) {
                    // A key of an incomparable type makes findNode throw ClassCastException; it is
                    // swallowed so remove simply reports false.
                    try {
                        node2 = map.findNode(obj, false);
                    } catch (ClassCastException unused) {
                    }
                }
                if (node2 != null) {
                    map.removeNode(node2, true);
                }
                return node2 != null;
        }
    }

    @Override
    public void clear() {
        switch (this.kind) {
            case 0:
                this.map.clear();
                return;
            default:
                this.map.clear();
                return;
        }
    }
}
