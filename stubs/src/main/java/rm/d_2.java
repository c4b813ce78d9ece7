// Stand-in for a library-internal class that the first commit names but doesn't hold (ktor's HTTP message builder with its headers builder internals: value check and per-name value list); only the members the project's code calls.
package rm;

import io.ktor.http.HttpHeaders;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/** An HTTP message being built: its headers, c. */
public class d_2 {
    public final Headers c = new Headers();

    /** Header values by name, names compared without case. */
    public static final class Headers {
        private final Map<String, List<String>> values = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);

        /** Checks that the value may stand in a header (no control characters but tab). */
        public void i(String value) {
            HttpHeaders.INSTANCE.checkHeaderValue(value);
        }

        /** The live list of values under the name, created empty when absent. */
        public List<String> f(String name) {
            return values.computeIfAbsent(name, key -> new ArrayList<>());
        }
    }
}
