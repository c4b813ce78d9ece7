package app.registry;

import app.binding.BindingProvider;

public final class ProviderBinding {
    public final Class type;
    public final Class implType;
    public final BindingProvider provider;

    /**
     * Links an interface type to an implementation type and the provider that supplies it. All
     * fields are final.
     */
    public ProviderBinding(Class type, Class implType, BindingProvider provider) {
        this.type = type;
        this.implType = implType;
        this.provider = provider;
    }
}
