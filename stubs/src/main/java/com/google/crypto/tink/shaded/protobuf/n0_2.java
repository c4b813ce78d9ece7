// Stand-in for a library-internal class that the first commit names but doesn't hold (protobuf-lite internals in Tink's shaded copy, package-private there: the lazy field iterator); only the members the project's code calls.
package com.google.crypto.tink.shaded.protobuf;

import java.util.Iterator;

/** Passes the entries of an iterator through; kind says which iteration it stands for. */
public class n0_2 implements Iterator<Object> {
    private final Iterator<?> iterator;
    public final int kind;

    public n0_2(Iterator<?> iterator, int kind) {
        this.iterator = iterator;
        this.kind = kind;
    }

    @Override
    public boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public Object next() {
        return iterator.next();
    }

    @Override
    public void remove() {
        iterator.remove();
    }
}
