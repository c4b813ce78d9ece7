// Stand-in for a library-internal class that the first commit names but doesn't hold (Kochava tracker's job system); only the members the project's code calls.
package profile;

import ads.AdRequestImpl;

import payload.PayloadQueue;

import session.DefaultParameterStore;

/**
 * The tracker's profile as the job context's request: consent state, install and init state, the
 * default parameter store and the payload queues.
 */
public class Profile extends AdRequestImpl {
    /** Guards reads of parameterStore. */
    public static final Object LOCK = new Object();

    private final boolean consentRestricted;
    private final ProfileInstall install;
    private final ProfileInit init;
    public DefaultParameterStore parameterStore;
    private final PayloadQueue updateQueue;
    private final PayloadQueue identityLinkQueue;
    private final queue.PayloadQueue eventQueue;

    public Profile(Config config, boolean consentRestricted, ProfileInstall install, ProfileInit init, DefaultParameterStore parameterStore, PayloadQueue updateQueue, PayloadQueue identityLinkQueue, queue.PayloadQueue eventQueue) {
        super(config);
        this.consentRestricted = consentRestricted;
        this.install = install;
        this.init = init;
        this.parameterStore = parameterStore;
        this.updateQueue = updateQueue;
        this.identityLinkQueue = identityLinkQueue;
        this.eventQueue = eventQueue;
    }

    public boolean isConsentRestricted() {
        return consentRestricted;
    }

    public ProfileInstall install() {
        return install;
    }

    public ProfileInit init() {
        return init;
    }

    /** This stand-in keeps its state in memory only, so there is nothing to reload. */
    public void refresh() {
    }

    public PayloadQueue updateQueue() {
        return updateQueue;
    }

    public PayloadQueue identityLinkQueue() {
        return identityLinkQueue;
    }

    public queue.PayloadQueue getQueue() {
        return eventQueue;
    }
}
