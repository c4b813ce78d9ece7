/*
 * Holds a public static instance slot, initially null, and a fixed static lock object.
 */
package util.singleton;

public final class Singleton  {
    public static Singleton instance;

    public static final Object LOCK = new Object();

}
