/*
 * Holds a type, an implementation type and the ModelLoaderFactory for them, all fixed at
 * construction.
 */
package app.registry;

import com.bumptech.glide.load.model.ModelLoaderFactory;

public final class ProviderBinding {
    public final Class type;
    public final Class implType;
    public final ModelLoaderFactory provider;

    public ProviderBinding(Class type, Class implType, ModelLoaderFactory provider) {
        this.type = type;
        this.implType = implType;
        this.provider = provider;
    }
}
