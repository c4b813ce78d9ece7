/*
 * Fixed set of references to six per-run objects, with its timestamp taken from appInfo; IoJob's
 * hooks cast their Timestamped argument to this type. The constructor accepts the concrete Impl
 * classes but stores them under their interface types. appInfo must not be null, because its
 * timestamp is read before any field is set.
 */
package jobs;

import ads.AdRequest;
import ads.AdRequestImpl;

import analytics.AttributionData;

import app.AppInfo;

import attribution.EventRecord;
import attribution.EventRecordImpl;

import dispatch.Timestamped;

import engine.EngineContext;

import session.SessionState;
import session.SessionStateImpl;

import target.TargetRef;
import target.TargetRefImpl;

public class JobContext extends Timestamped implements EngineContext {

    public final AppInfo appInfo;
    public final EventRecord event;
    public final AdRequest request;
    public final AttributionData attribution;
    public final SessionState state;
    public final TargetRef target;

    public JobContext(AdRequestImpl adRequest, AppInfo appInfo, EventRecordImpl event, SessionStateImpl sessionState, TargetRefImpl targetRef, AttributionData attributionData) {
        super(appInfo.timestamp);
        this.request = adRequest;
        this.appInfo = appInfo;
        this.event = event;
        this.state = sessionState;
        this.target = targetRef;
        this.attribution = attributionData;
    }
}
