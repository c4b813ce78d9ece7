/*
 * Lazily creates one shared GoogleSignInTask, built with 28, and returns it typed as
 * FavoritesContract. Creation uses double-checked locking on `lock`.
 */
package app.holder;

import od.GoogleSignInTask;
import util.threading.FavoritesContract;

public abstract class ServiceHolder {

    public static GoogleSignInTask instance;
    public static final Object lock = new Object();

    public static FavoritesContract getInstance() {
        if (instance == null) {
            synchronized (lock) {
                // The second check inside the lock stops a second instance from being built when
                // two threads both pass the outer check.
                if (instance == null)
                    instance = new GoogleSignInTask(28);
            }

        }
        return instance;
    }
}
