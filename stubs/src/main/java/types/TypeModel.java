// Stand-in for a library-internal class that the first commit names but doesn't hold (kotlin-reflect); only the members the project's code calls.
package types;

import java.util.List;

import typesystem.TypeSystemContext;

/** A type as the qualifier walk sees it. */
public interface TypeModel {
    Object getAnnotations();

    boolean isEnhanceable();

    TypeModel asFlexible();

    TypeModel asRaw();

    TypeSystemContext.Constructor typeConstructor();

    List<TypeArgument> arguments();
}
