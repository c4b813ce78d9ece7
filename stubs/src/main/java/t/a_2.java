// Stand-in for a library-internal class that the first commit names but doesn't hold (protobuf-lite internals, renamed: a sorted map's entry set); only the members the project's code calls.
package t;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;
import java.util.SortedMap;

/** The entries of a sorted map, in key order. */
public class a_2 extends AbstractSet<Map.Entry<Object, Object>> {
    private final SortedMap<Object, Object> map;

    public a_2(SortedMap<Object, Object> map) {
        this.map = map;
    }

    @Override
    public Iterator<Map.Entry<Object, Object>> iterator() {
        return map.entrySet().iterator();
    }

    @Override
    public int size() {
        return map.size();
    }
}
