// Stand-in for Kochava's job system (not served on Maven): jobs.JobContext as the tracker's jobs read it, its request
// under the name profile, its event under payloadHistory, and the attribution the jobs update (its target).
package jobbase;

import analytics.AttributionData;

import app.AppInfo;

import attribution.AttributionManager;

import coreapi.JobParamsApi;

import history.PayloadHistory;

import jobs.JobContext;

import profile.Profile;

import state.TrackerState;

public final class JobParams extends JobContext implements JobParamsApi {
    public final Profile profile;
    public final PayloadHistory payloadHistory;
    /** The attribution the jobs update; JobContext.attribution (the send rate limit) stays under JobContext's name. */
    public final AttributionManager attribution;

    public JobParams(Profile profile, AppInfo appInfo, PayloadHistory payloadHistory, TrackerState state, AttributionManager attribution, AttributionData sendLimit) {
        super(profile, appInfo, payloadHistory, state, attribution, sendLimit);
        this.profile = profile;
        this.payloadHistory = payloadHistory;
        this.attribution = attribution;
    }
}
