// Stand-in for Kochava's job system (not served on Maven): jobs.JobNames with the names the tracker's jobs use.
package jobbase;

import jobs.JobNames;

public abstract class Jobs extends JobNames {
    public static final String DELAYED_START = dependencyInstallTrackingWait;
    public static final String INSTALL_GATE = dependencyPostInstallReady;
    public static final String REMOVE_COOLDOWN = dependencyIdentityLinkTrackingWait;
    public static final String CUSTOM_DEVICE_IDENTIFIER = registerCustomIdentifier;
    public static final String CUSTOM_IDENTIFIER_DEPENDENCY = groupPublicApiSetters;
    public static final String PAYLOAD_QUEUE_DEPENDENCY = groupPayloadQueueBase;
}
