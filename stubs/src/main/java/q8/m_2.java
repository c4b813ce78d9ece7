// Stand-in for a library-internal class that the first commit names but doesn't hold (Google Play services, renamed: a listener registration); only the members the project's code calls.
package q8;

import com.google.android.gms.common.api.internal.ListenerHolder;

/** A listener (b) and its key (c); both are cleared when the listener is removed. */
public class m_2 {
    public Object b;
    public ListenerHolder.ListenerKey<?> c;

    public m_2(Object b, ListenerHolder.ListenerKey<?> c) {
        this.b = b;
        this.c = c;
    }
}
