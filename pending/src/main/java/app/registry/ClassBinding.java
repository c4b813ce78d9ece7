package app.registry;

import app.binding.BindingFactory;

/**
 * Immutable pairing of a class with its BindingFactory.
 */
public final class ClassBinding {
    public final Class type;
    public final BindingFactory factory;

    /**
     * Holds a type together with the factory that builds it. Both fields are final, so a binding
     * never changes after construction.
     */
    public ClassBinding(Class type, BindingFactory factory) {
        this.type = type;
        this.factory = factory;
    }
}
