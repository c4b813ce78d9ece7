// Stand-in for a library-internal class that the first commit names but doesn't hold (Gson's LinkedTreeMap, renamed); only the members the project's code calls. Nodes are kept in insertion order on the linked list behind the header; lookups walk that list.
package app.json.collections;

import java.util.AbstractMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class NodeTreeMap extends AbstractMap {
    /** Sentinel of the circular list of nodes. */
    public final TreeNode header = new TreeNode();
    public int size;
    public int modCount;

    /** The node for key, appended as a new node when create is set and there is none. */
    public TreeNode findNode(Object key, boolean create) {
        for (TreeNode node = header.next; node != header; node = node.next) {
            // Keys match by equals here, while Gson's LinkedTreeMap finds them by comparing with
            // its comparator.
            if (Objects.equals(node.key, key)) {
                return node;
            }
        }
        if (!create) {
            return null;
        }
        // A null key gets a node here, while Gson's LinkedTreeMap throws on putting one.
        TreeNode created = new TreeNode(null, key, key == null ? 0 : key.hashCode(), header, header.prev);
        size++;
        modCount++;
        return created;
    }

    /** The node whose key and value both match the entry's. */
    public TreeNode findByEntry(Map.Entry entry) {
        TreeNode node = findNode(entry.getKey(), false);
        return node != null && Objects.equals(node.value, entry.getValue()) ? node : null;
    }

    /** Takes the node out of the map. */
    public void removeNode(TreeNode node, boolean unlink) {
        if (unlink) {
            node.prev.next = node.next;
            node.next.prev = node.prev;
        }
        size--;
        modCount++;
    }

    @Override
    public int size() {
        return size;
    }

    @Override
    public boolean containsKey(Object key) {
        return findNode(key, false) != null;
    }

    @Override
    public Object get(Object key) {
        TreeNode node = findNode(key, false);
        return node != null ? node.value : null;
    }

    @Override
    public Object put(Object key, Object value) {
        TreeNode node = findNode(key, true);
        Object old = node.value;
        node.value = value;
        return old;
    }

    @Override
    public Object remove(Object key) {
        TreeNode node = findNode(key, false);
        if (node == null) {
            return null;
        }
        removeNode(node, true);
        return node.value;
    }

    @Override
    public void clear() {
        header.next = header;
        header.prev = header;
        size = 0;
        modCount++;
    }

    @Override
    public Set entrySet() {
        return new MapSetView(this, 0);
    }

    @Override
    public Set keySet() {
        return new MapSetView(this, 1);
    }
}
