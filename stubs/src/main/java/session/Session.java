// Stand-in for Kochava's job system (not served on Maven): profile.Profile, the job context's request, under the
// queue jobs' name.
package session;

import payload.PayloadQueue;

import profile.Profile;
import profile.ProfileInit;
import profile.ProfileInstall;

public final class Session extends Profile {
    public Session(Config config, boolean consentRestricted, ProfileInstall install, ProfileInit init, DefaultParameterStore parameterStore, PayloadQueue updateQueue, PayloadQueue identityLinkQueue, queue.PayloadQueue eventQueue) {
        super(config, consentRestricted, install, init, parameterStore, updateQueue, identityLinkQueue, eventQueue);
    }
}
