/*
 * Class-level contract combining annotations, declaration identity and type parameters, with no
 * members of its own.
 */
package declarations;

public interface ClassDescriptor extends AnnotatedDescriptor, Declaration, Parameterized {
}
