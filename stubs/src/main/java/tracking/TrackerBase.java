// Stand-in for a library-internal class that the first commit names but doesn't hold (Kochava tracker's job system); only the members the project's code calls.
package tracking;

import java.util.List;

import dependency.BaseDependency;

import logging.Logger;

/** A job group: one id that stands for the listed jobs. */
public abstract class TrackerBase extends BaseDependency {
    public final List jobIds;
    public final Logger logger;

    protected TrackerBase(String id, List jobIds, Logger logger) {
        super(id, null);
        this.jobIds = jobIds;
        this.logger = logger;
    }
}
