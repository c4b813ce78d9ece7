// Stand-in for a library-internal class that the first commit names but doesn't hold (kotlin-reflect type system, renamed); only the members the project's code calls.
package types;

import annotation.Annotations;
import app.types.TypeAttributes;

import java.util.ArrayList;
import java.util.List;

public final class TypeAttributeUtils {
    /** Collects the annotations held among the attributes. */
    public static Annotations toAnnotations(TypeAttributes attributes) {
        List items = new ArrayList();
        for (Object attribute : attributes.attributes) {
            if (attribute instanceof Annotations) {
                items.addAll(((Annotations) attribute).items);
            }
        }
        return new Annotations(items);
    }
}
