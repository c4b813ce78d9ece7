/*
 * Base for jobs that builds its BaseDependency with both constructor arguments null.
 */
package jobs;

import dependency.BaseDependency;

public abstract class BaseJob extends BaseDependency implements Job {
    protected BaseJob() {
        super(null, null);
    }
}
