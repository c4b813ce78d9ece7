/*
 * String constants for job ids, group names and dependency ids. The scheduler matches ids and
 * groups with equals, so a job, its dependents and its group peers must use exactly the same
 * string.
 */
package jobs;

import java.util.Arrays;
import java.util.List;

public abstract class JobNames {

    /**
     * Twenty-two job ids in a fixed-size list from Arrays.asList: add and remove throw
     * UnsupportedOperationException, but set still works, so callers share this list and can
     * overwrite its entries.
     */
    public static final List jobNames = Arrays.asList("JobInit", "JobInitCompleted", "JobBackFillPayloads", "JobGoogleReferrer", "JobGoogleAdvertisingId", "JobSamsungCloudAdvertisingId", "JobGoogleAppSetId", "JobAmazonAdvertisingId", "JobObvoFen", "JobHuaweiAdvertisingId", "JobSamsungReferrer", "JobMetaAttributionId", "JobMetaReferrer", "JobInstall", "JobUpdateInstall", "JobUpdatePush", "JobPayloadQueueClicks", "JobPayloadQueueUpdates", "JobPayloadQueueTokens", "JobPayloadQueueIdentityLinks", "JobPayloadQueueSessions", "JobPayloadQueueEvents");
    /**
     * Names starting with JobGroup are group values; when one is passed to a ConfiguredJob group
     * constructor, dispatchQueued lets at most one task with that group and isEnabled() false
     * through in each call.
     */
    public static final String groupPublicApiPriority = "JobGroupPublicApiPriority";
    public static final String groupPublicApiSetters = "JobGroupPublicApiSetters";
    public static final String groupSleep = "JobGroupSleep";
    public static final String groupAsyncDatapointsGathered = "JobGroupAsyncDatapointsGathered";
    public static final String groupPayloadQueueBase = "JobGroupPayloadQueueBase";
    /**
     * Ids of single jobs, usable as a task id or as an entry in another task's dependency list.
     */
    public static final String executeAdvancedInstruction = "JobExecuteAdvancedInstruction";
    public static final String registerDeeplinksAugmentation = "JobRegisterDeeplinksAugmentation";
    public static final String registerDeeplinkWrapperDomain = "JobRegisterDeeplinkWrapperDomain";
    public static final String registerCustomIdentifier = "JobRegisterCustomIdentifier";
    public static final String registerCustomValue = "JobRegisterCustomValue";
    public static final String registerIdentityLink = "JobRegisterIdentityLink";
    public static final String setAppLimitAdTracking = "JobSetAppLimitAdTracking";
    public static final String setConsentState = "JobSetConsentState";
    public static final String updatePrivacyProfile = "JobUpdatePrivacyProfile";
    public static final String processStandardDeeplink = "JobProcessStandardDeeplink";
    public static final String setPushState = "JobSetPushState";
    public static final String buildEvent = "JobBuildEvent";
    public static final String registerDefaultEventParameter = "JobRegisterDefaultEventParameter";
    /**
     * Dependency ids; collectReady and allDependenciesMet ignore an id that no result or active
     * task carries, so a misspelt one imposes no wait.
     */
    public static final String dependencyHostSleep = "DependencyHostSleep";
    public static final String dependencyPrivacyProfileSleep = "DependencyPrivacyProfileSleep";
    public static final String dependencyAttributionWait = "DependencyAttributionWait";
    public static final String dependencyPostInstallReady = "DependencyPostInstallReady";
    public static final String dependencyInstantAppDeeplinkProcessed = "DependencyInstantAppDeeplinkProcessed";
    public static final String dependencyRateLimit = "DependencyRateLimit";
    public static final String dependencyInstallTrackingWait = "DependencyInstallTrackingWait";
    public static final String dependencyClickTrackingWait = "DependencyClickTrackingWait";
    public static final String dependencyIdentityLinkTrackingWait = "DependencyIdentityLinkTrackingWait";
    public static final String orderIdEvents = "OrderIdEvents";
}
