// Stand-in for a library-internal class that the first commit names but doesn't hold (Kochava tracker's job system); only the members the project's code calls.
package jobbase;

import androidx.annotation.NonNull;

import app.core.DependencyResult;

import dependency.BaseDependency;

import coreapi.JobParamsApi;

import logging.Logger;

/** A dependency gate: other jobs wait on it until shouldRun reports it met. */
public abstract class TrackerDependency extends BaseDependency {
    public final Logger logger;

    protected TrackerDependency(Logger logger, String id) {
        super(id, null);
        this.logger = logger;
    }

    @NonNull
    public abstract DependencyResult shouldRun(@NonNull JobParamsApi jobParams);

    @NonNull
    public abstract DependencyResult getDefaultResult(@NonNull JobParamsApi jobParams);
}
