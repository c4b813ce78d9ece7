// Stand-in for Kochava's job system (not served on Maven): jobs.JobContext as the scheduling policies are handed it.
package policy;

import ads.AdRequestImpl;

import analytics.AttributionData;

import app.AppInfo;

import attribution.EventRecordImpl;

import jobs.JobContext;

import request.PolicyRequest;

import session.SessionStateImpl;

import target.TargetRefImpl;

public final class PolicyContext extends JobContext implements PolicyRequest {
    public PolicyContext(AdRequestImpl adRequest, AppInfo appInfo, EventRecordImpl event, SessionStateImpl sessionState, TargetRefImpl targetRef, AttributionData attributionData) {
        super(adRequest, appInfo, event, sessionState, targetRef, attributionData);
    }
}
