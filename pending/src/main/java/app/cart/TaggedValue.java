package app.cart;

import callbacks.ValueProvider;

/**
 * Holds a value together with an int kind that tells consumers how to interpret it.
 */
public final class TaggedValue implements ValueProvider {
    public final int kind;

    public final Object value;

    public TaggedValue(Object obj, int i) {
        this.kind = i;
        this.value = obj;
    }
}
