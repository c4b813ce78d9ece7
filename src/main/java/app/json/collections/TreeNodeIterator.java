/*
 * Base iterator that walks the map's node ring from header.next until it returns to the header,
 * failing fast on outside changes. expectedModCount is captured at creation and compared with the
 * map's modCount on each step; remove deletes through the map and then resynchronizes the count,
 * so removals made through this iterator do not trip the check.
 */
package app.json.collections;

import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.NoSuchElementException;

public abstract class TreeNodeIterator implements Iterator {
    public int expectedModCount;
    public TreeNode lastReturned;
    public TreeNode next;
    public final NodeTreeMap tree;

    public TreeNodeIterator(NodeTreeMap map) {
        this.tree = map;
        this.next = map.header.next;
        this.lastReturned = null;
        this.expectedModCount = map.modCount;
    }

    public final boolean hasNext() {
        return this.next != this.tree.header;
    }

    public final TreeNode nextNode() {
        TreeNode e = this.next;
        NodeTreeMap h = this.tree;
        // The end check comes before the change check, so stepping past the end throws
        // NoSuchElementException even after a change.
        if (e == h.header) {
            throw new NoSuchElementException();
        } else if (h.modCount != this.expectedModCount) {
            throw new ConcurrentModificationException();
        } else {
            this.next = e.next;
            this.lastReturned = e;
            return e;
        }
    }

    public final void remove() {
        if (this.lastReturned != null) {
            NodeTreeMap map = this.tree;
            map.removeNode(this.lastReturned, true);
            // Cleared so a second remove without an intervening next throws IllegalStateException.
            this.lastReturned = null;
            this.expectedModCount = map.modCount;
            return;
        }
        throw new IllegalStateException();
    }
}
