// Stand-in for a library-internal class that the first commit names but doesn't hold (unknown library, merged by R8); only the members the project's code calls.
package b0;

public class ConfigSection {
}
