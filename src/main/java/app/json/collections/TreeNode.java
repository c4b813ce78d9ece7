/*
 * Entry node for the tree map, linked two ways at once: left, right and parent form the search
 * tree with height as the subtree height, while next and prev join all nodes into a circular
 * doubly linked list that iteration follows from the header. The no-argument constructor makes
 * that header sentinel. Equality and hashing follow the Map.Entry contract on key and value, so a
 * node equals any entry with the same key and value.
 */
package app.json.collections;

import java.util.Map;

public final class TreeNode implements Map.Entry {
    public int height;
    public final int hash;
    public final Object key;
    public TreeNode left;
    public TreeNode next;
    public TreeNode parent;
    public TreeNode prev;
    public TreeNode right;
    public Object value;

    /**
     * Splices the new node between prev and next, so both must be non-null and prev must be next's
     * predecessor; a new node starts as a leaf with height 1.
     */
    public TreeNode(TreeNode parent, Object key, int hash, TreeNode next, TreeNode prev) {
        this.parent = parent;
        this.key = key;
        this.hash = hash;
        this.height = 1;
        this.next = next;
        this.prev = prev;
        prev.next = this;
        next.prev = this;
    }

    /**
     * Sentinel with a null key and hash -1 whose ring holds only itself, so iteration over an
     * empty map stops at once.
     */
    public TreeNode() {
        this.key = null;
        this.hash = -1;
        this.prev = this;
        this.next = this;
    }

    public Object getKey() {
        return this.key;
    }

    public Object getValue() {
        return this.value;
    }

    public Object setValue(Object newValue) {
        Object oldValue = this.value;
        this.value = newValue;
        return oldValue;
    }

    public boolean equals(Object obj) {
        if (obj instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) obj;
            Object ownKey = this.key;
            if (ownKey == null ? entry.getKey() == null : ownKey.equals(entry.getKey())) {
                Object ownValue = this.value;
                Object otherValue = entry.getValue();
                if (ownValue == null ? otherValue == null : ownValue.equals(otherValue)) {
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    public int hashCode() {
        int keyHash;
        Object ownKey = this.key;
        int valueHash = 0;
        if (ownKey == null) {
            keyHash = 0;
        } else {
            keyHash = ownKey.hashCode();
        }
        Object ownValue = this.value;
        if (ownValue != null) {
            valueHash = ownValue.hashCode();
        }
        // Map.Entry hash: key hash XOR value hash, with 0 for null; e.g. hashes 5 and 3 give 6.
        return keyHash ^ valueHash;
    }

    public String toString() {
        return this.key + "=" + this.value;
    }
}
