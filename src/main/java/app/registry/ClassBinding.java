package app.registry;

import com.bumptech.glide.load.Encoder;

/**
 * Immutable pairing of a class with its Encoder.
 */
public final class ClassBinding {
    public final Class type;
    public final Encoder factory;

    /**
     * Holds a type together with the factory that builds it. Both fields are final, so a binding
     * never changes after construction.
     */
    public ClassBinding(Class type, Encoder factory) {
        this.type = type;
        this.factory = factory;
    }
}
