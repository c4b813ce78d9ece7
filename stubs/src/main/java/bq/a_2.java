// Stand-in for a library-internal class that the first commit names but doesn't hold (kotlin-reflect); only the members the project's code calls.
package bq;

/** The resolver components of a Java class context (MenuDao's third constructor): its module and type system. */
public class a_2 {
    public qp.c0_2 o;
    public er.t_2 a;
    /** Reads the qualifier annotations (AnnotationScanner.getSettings). */
    public annotations.AnnotationSettings qualifierResolver;
}
