/*
 * Contract for type constructors, giving access to the declaring classifier, the parameters and
 * supertypes, together with built-ins and denotability.
 */
package types;

import builtins.BuiltIns;
import meta.Classifier;
import model.ConstructorMarker;

import java.util.Collection;
import java.util.List;

public interface TypeConstructor extends ConstructorMarker {
    Classifier getDeclarationDescriptor();

    List getParameters();

    Collection getSupertypes();

    boolean isDenotable();

    BuiltIns getBuiltIns();
}
