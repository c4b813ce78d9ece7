package app.registry;

import app.binding.EntryFactory;

public final class ProviderEntry {
    public final Class type;
    public final EntryFactory factory;

    /**
     * Pairs a type with its EntryFactory. Fields are fixed at construction.
     */
    public ProviderEntry(Class type, EntryFactory factory) {
        this.type = type;
        this.factory = factory;
    }
}
