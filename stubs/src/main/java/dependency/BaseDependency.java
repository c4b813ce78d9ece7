// Stand-in for Kochava's job system (not served on Maven): the base of a scheduled job, with its id
// (DependencyScheduler removes stored results by it) and onDispatch (run once the queue has started).
package dependency;

public abstract class BaseDependency implements Dependency {
    public final String id;
    private boolean satisfied;

    protected BaseDependency(String id, Object owner) {
        this.id = id;
    }

    public void setSatisfied(boolean satisfied) {
        this.satisfied = satisfied;
    }

    /** What setSatisfied stored last. */
    public boolean isEnabled() {
        return satisfied;
    }

    /** A plain dependency has no work of its own when dispatched. */
    public void onDispatch(Object context) {
    }
}
