// Stand-in for a library-internal class that the first commit names but doesn't hold (Google sign-in, Play services); only the members the project's code calls.
package od;

import util.threading.FavoritesContract;

/** A sign-in task of the given kind; the SDK's work behind it isn't held, so it only keeps its kind. */
public final class GoogleSignInTask implements FavoritesContract {
    public final int kind;

    public GoogleSignInTask(int kind) {
        this.kind = kind;
    }
}
