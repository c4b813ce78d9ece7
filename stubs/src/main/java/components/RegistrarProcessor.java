// Stand-in for a library-internal class that the first commit names but doesn't hold (Firebase components: the named component and the registrar processor of firebase-components 17.1+, not in the served 17.0.0); only the members the project's code calls.
package components;

import com.google.firebase.components.ComponentRegistrar;

import java.util.List;

/** Turns the components a registrar declares into the components to register (e.g. each wrapped in a trace). */
public interface RegistrarProcessor {
    List wrapComponents(ComponentRegistrar componentRegistrar);
}
