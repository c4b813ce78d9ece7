// Stand-in for a library-internal class that the first commit names but doesn't hold (Google Play services, renamed: default API settings); only the members the project's code calls.
package s5;

/** API settings; e is the default. */
public class b_2 {
    public static final b_2 e = new b_2();
}
