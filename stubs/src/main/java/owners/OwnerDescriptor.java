// Stand-in for a library-internal class that the first commit names but doesn't hold (kotlin-reflect); only the members the project's code calls.
package owners;

/** The declaration whose types are being qualified. */
public interface OwnerDescriptor {
}
