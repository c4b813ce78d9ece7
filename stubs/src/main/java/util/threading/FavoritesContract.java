// Stand-in for a library-internal type that the first commit names but doesn't hold (Google sign-in, Play services); only what the project's code uses.
package util.threading;

/** The type under which app.holder.ServiceHolder hands out its shared task; the project calls no member of it. */
public interface FavoritesContract {
}
