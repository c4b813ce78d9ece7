// Stand-in for a library-internal class that the first commit names but doesn't hold (Firebase components: the named component and the registrar processor of firebase-components 17.1+, not in the served 17.0.0); only the members the project's code calls.
package components;

import com.google.firebase.components.ComponentFactory;

import java.util.Set;

/** A component as a registrar declares it: its name, interfaces, dependencies, kinds, factory and events. */
public final class ComponentSpec {
    public final String name;
    public final Set providedInterfaces;
    public final Set dependencies;
    public final int instantiation;
    public final int type;
    public final ComponentFactory factory;
    public final Set publishedEvents;

    public ComponentSpec(String name, Set providedInterfaces, Set dependencies, int instantiation, int type, ComponentFactory factory, Set publishedEvents) {
        this.name = name;
        this.providedInterfaces = providedInterfaces;
        this.dependencies = dependencies;
        this.instantiation = instantiation;
        this.type = type;
        this.factory = factory;
        this.publishedEvents = publishedEvents;
    }
}
