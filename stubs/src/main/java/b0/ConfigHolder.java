// Stand-in for a library-internal class that the first commit names but doesn't hold (unknown library, merged by R8); only the members the project's code calls.
package b0;

/** Holds the parts I to M. */
public class ConfigHolder {
    public ConfigSection I;
    public Object J;
    public Object K;
    public Object L;
    public Object M;
}
