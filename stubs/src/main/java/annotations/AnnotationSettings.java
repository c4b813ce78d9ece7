// Stand-in for a library-internal class that the first commit names but doesn't hold (kotlin-reflect); only the members the project's code calls.
package annotations;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import names.QualifiedName;
import targets.AnnotationModel;

/** Reads qualifier annotations: refines qualifiers by annotations and reads meta-annotation arguments. */
public class AnnotationSettings implements AnnotationTypeMapper {
    @Override
    public TypeValue mapAnnotations(TypeValue outer, Object annotations) {
        return new TypeValue(outer, annotations);
    }

    public Object findMetaAnnotation(AnnotationModel annotation, QualifiedName name) {
        return annotation.metaAnnotationArgument(name);
    }

    /** Names of the enum values in an annotation argument (one value, an array or a list of them). */
    public List<String> enumValueNames(Object argument, boolean onlyValue) {
        List<String> names = new ArrayList<>();
        Iterable<?> values;
        if (argument instanceof Object[]) {
            values = Arrays.asList((Object[]) argument);
        } else if (argument instanceof Iterable) {
            values = (Iterable<?>) argument;
        } else {
            values = Arrays.asList(argument);
        }
        for (Object value : values) {
            if (value instanceof Enum) {
                names.add(((Enum<?>) value).name());
            }
        }
        return names;
    }
}
