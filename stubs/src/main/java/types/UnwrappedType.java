// Stand-in for a library-internal class that the first commit names but doesn't hold (kotlin-reflect type internals); only the members the project's code calls.
// A plain (inflexible) type.
package types;

public abstract class UnwrappedType extends SimpleTypeBase {
    public abstract UnwrappedType makeNullableAsSpecified(boolean nullable);

    @Override
    public UnwrappedType unwrap() {
        return this;
    }
}
