// Stand-in for a library-internal class that the first commit names but doesn't hold (kotlin-reflect type system, renamed); only the members the project's code calls.
package types;

/** A plain type that can be copied with another nullability or other attributes. */
public abstract class SimpleKotlinType extends UnwrappedType {
    public abstract SimpleKotlinType withNullability(boolean newNullability);

    public abstract SimpleKotlinType replaceAttributes(Attributes newAttributes);

    @Override
    public UnwrappedType makeNullableAsSpecified(boolean nullable) {
        return withNullability(nullable);
    }
}
