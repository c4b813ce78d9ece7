package app.registry;

import com.bumptech.glide.load.ResourceEncoder;

public final class ProviderEntry {
    public final Class type;
    public final ResourceEncoder factory;

    /**
     * Pairs a type with its ResourceEncoder. Fields are fixed at construction.
     */
    public ProviderEntry(Class type, ResourceEncoder factory) {
        this.type = type;
        this.factory = factory;
    }
}
