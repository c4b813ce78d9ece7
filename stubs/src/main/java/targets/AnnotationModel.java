// Stand-in for a library-internal class that the first commit names but doesn't hold (kotlin-reflect); only the members the project's code calls.
package targets;

import names.QualifiedName;

/** An annotation; gives the argument of the meta-annotation named name on its class, if present. */
public interface AnnotationModel {
    Object metaAnnotationArgument(QualifiedName name);
}
