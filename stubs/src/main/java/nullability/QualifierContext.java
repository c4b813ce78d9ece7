// Stand-in for a library-internal class that the first commit names but doesn't hold (kotlin-reflect); only the members the project's code calls.
package nullability;

import annotations.TypeValue;

/** A type (or null for a star projection) with its qualifiers and, for an argument, its type parameter. */
public class QualifierContext {
    private final Object type;
    private final TypeValue qualifiers;
    private final Object typeParameter;

    public QualifierContext(Object type, TypeValue qualifiers, Object typeParameter) {
        this.type = type;
        this.qualifiers = qualifiers;
        this.typeParameter = typeParameter;
    }

    public Object getType() {
        return type;
    }

    public TypeValue getQualifiers() {
        return qualifiers;
    }

    public Object getTypeParameter() {
        return typeParameter;
    }
}
