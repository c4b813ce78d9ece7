// Stand-in for a library-internal class that the first commit names but doesn't hold (kotlin-reflect); only the members the project's code calls.
package mm;

/** The type resolver of a Java class context: the context it belongs to and its type parameter resolver. */
public class a0 {
    public final Object context;
    public final bq.g_2 typeParameterResolver;

    public a0(Object context, bq.g_2 typeParameterResolver) {
        this.context = context;
        this.typeParameterResolver = typeParameterResolver;
    }
}
