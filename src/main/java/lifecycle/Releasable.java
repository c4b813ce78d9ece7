/*
 * Contract for objects that give up held resources through one release call.
 */
package lifecycle;

public interface Releasable {
    void release();
}
