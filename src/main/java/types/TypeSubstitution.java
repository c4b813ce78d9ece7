/*
 * Substitutes a type by looking up a replacement for its constructor. Its Factory builds a
 * map-based substitutor that pairs a constructor's parameters with arguments by position.
 */
package types;

import meta.Marker;
import app.types.TypeProjection;
import meta.Classifier;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public abstract class TypeSubstitution extends SubstitutionBase {
    public static final Marker CURRENT_VERSION = new Marker(22, 0);

    @Override
    public final TypeProjection substitute(KotlinType key) {
        // Only the constructor is consulted, so types that share a constructor get the same
        // replacement whatever their arguments.
        return this.replacementFor(key.getConstructor());
    }

    public abstract TypeProjection replacementFor(TypeConstructor key);

    public static final Factory b = new Factory();

    /** Builds substitutions. */
    public static final class Factory {
        /** Maps each type parameter of the constructor to the argument at the same position. */
        public TypeSubstitutor h(TypeConstructor typeConstructor, List arguments) {
            // LinkedHashMap keeps parameter order. The loop stops at the shorter list, so two
            // parameters and three arguments map only two, and the extra argument goes unused.
            Map map = new LinkedHashMap();
            Iterator parameters = typeConstructor.getParameters().iterator();
            Iterator values = arguments.iterator();
            while (parameters.hasNext() && values.hasNext()) {
                map.put(((Classifier) parameters.next()).getTypeConstructor(), values.next());
            }
            // Approximation is always disabled for substitutions built by the factory.
            return new TypeSubstitutor(new MapTypeSubstitution(map, false));
        }
    }
}
