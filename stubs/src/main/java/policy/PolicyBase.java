// Stand-in for Kochava's job system (not served on Maven): jobbase.TrackerDependency, a dependency gate, with its
// checks under the scheduling policies' names (newState: the default result, getRetryDelay: the check).
package policy;

import app.core.DependencyResult;
import app.core.TrackerState;

import coreapi.JobParamsApi;

import jobbase.TrackerDependency;

import registry.PolicyDescriptor;

import request.PolicyRequest;

public abstract class PolicyBase extends TrackerDependency {
    protected PolicyBase(PolicyDescriptor descriptor, String name) {
        super(descriptor, name);
    }

    public abstract TrackerState newState(PolicyRequest request);

    public abstract TrackerState getRetryDelay(PolicyRequest request);

    @Override
    public final DependencyResult shouldRun(JobParamsApi jobParams) {
        return getRetryDelay((PolicyRequest) jobParams);
    }

    @Override
    public final DependencyResult getDefaultResult(JobParamsApi jobParams) {
        return newState((PolicyRequest) jobParams);
    }
}
