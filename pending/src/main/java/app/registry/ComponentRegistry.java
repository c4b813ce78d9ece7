package app.registry;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import app.component.ComponentChain;
import app.component.ComponentStep;

import app.lambdas.ComponentStore;

import app.handler.DefaultHandler;

public final class ComponentRegistry {
    public static final ComponentChain defaultInstance;
    public final ComponentStore store = new ComponentStore();
    /**
     * Starts holding null until something is set.
     */
    public final AtomicReference pending = new AtomicReference();

    static {
        Class<Object> componentType = Object.class;
        List emptyList = Collections.emptyList();
        List<ComponentStep> components = Collections.singletonList(
                new ComponentStep(componentType, componentType, componentType, emptyList, new DefaultHandler(), null)
        );
        // Built once when the class loads, and shared. It is a one-step chain where every type
        // slot is Object and the step has no entries beyond the DefaultHandler.
        defaultInstance = new ComponentChain(componentType, componentType, componentType, components, null);
    }
}
