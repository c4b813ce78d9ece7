// The first commit's name (m_2) of com.bumptech.glide.Registry as a Glide module gets it: i replaces the loader of URLs.
package com.bumptech.glide;

import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoaderFactory;

import java.io.InputStream;

public final class m_2 {
    public final Registry registry;

    /**
     * Holds the registry a Glide module receives; i changes it in place.
     */
    public m_2(Registry registry) {
        this.registry = registry;
    }

    /** Glide loads every URL (GlideUrl to InputStream) through the given factory's loaders instead of its own. */
    public void i(ModelLoaderFactory<GlideUrl, InputStream> factory) {
        // replace removes every loader already registered for GlideUrl to InputStream before
        // adding factory's. Glide's default URL loader then takes part in no load, and a failing
        // factory has no fallback.
        registry.replace(GlideUrl.class, InputStream.class, factory);
    }
}
