// Stand-in for a library-internal class that the first commit names but doesn't hold (Google Play services / Firebase internals); only the members the project's code calls.
package holders;

/** An API response that carries its result. */
public class ResultHolder {
    public Object result;
}
