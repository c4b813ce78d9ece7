/*
 * Interface with a single method that reports a node's child count.
 */
package tree;

public interface ChildCounter {

    /**
     * 实际的子节点数
     */
    int getRealChildCount();
}
