// Stand-in for a library-internal class that the first commit names but doesn't hold (play-services-measurement, the conditional user-property parcel); only the members the project's code calls.
package app.record;

public final class RouteInfo {
    public final String appId;
    public final String origin;
    public final CameraPayload userAttribute;
    public final long creationTimestamp;
    public final boolean active;
    public final String triggerEventName;
    public final RecordEntry timedOutEvent;
    public final long triggerTimeout;
    public final RecordEntry triggeredEvent;
    public final long timeToLive;
    public final RecordEntry expiredEvent;

    public RouteInfo(String appId, String origin, CameraPayload userAttribute, long creationTimestamp, boolean active, String triggerEventName, RecordEntry timedOutEvent, long triggerTimeout, RecordEntry triggeredEvent, long timeToLive, RecordEntry expiredEvent) {
        this.appId = appId;
        this.origin = origin;
        this.userAttribute = userAttribute;
        this.creationTimestamp = creationTimestamp;
        this.active = active;
        this.triggerEventName = triggerEventName;
        this.timedOutEvent = timedOutEvent;
        this.triggerTimeout = triggerTimeout;
        this.triggeredEvent = triggeredEvent;
        this.timeToLive = timeToLive;
        this.expiredEvent = expiredEvent;
    }
}
