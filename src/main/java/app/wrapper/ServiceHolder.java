/*
 * Wraps a single LocationFinder reference, set once at construction.
 */
package app.wrapper;

public final class ServiceHolder {
    public final LocationFinder delegate;

    public ServiceHolder(LocationFinder locationFinder) {
        this.delegate = locationFinder;
    }
}
