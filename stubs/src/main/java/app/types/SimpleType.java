// Stand-in for a library-internal class that the first commit names but doesn't hold (kotlin-reflect type system, renamed); only the members the project's code calls.
package app.types;

/** A type that is not flexible. */
public abstract class SimpleType extends UnwrappedType {
    public abstract SimpleType makeNullableAsSpecified(boolean newNullability);
}
