/*
 * Annotated declaration marked as function-like; adds no members of its own.
 */
package declarations;

public interface FunctionLike extends AnnotatedDescriptor, Declaration {
}
