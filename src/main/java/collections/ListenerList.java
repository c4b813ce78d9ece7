package collections;

import java.util.ArrayList;

/** The listener list an EventDispatcher of the Ably client form notifies. */
public final class ListenerList extends ArrayList<Object> {
}
