// Stand-in for Kochava's job system (not served on Maven): jobs.JobNames with the scheduling policies' names.
package policy;

import jobs.JobNames;

public abstract class PolicyNames extends JobNames {
    public static final String TRACKER = dependencyAttributionWait;
}
