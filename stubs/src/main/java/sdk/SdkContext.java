// Stand-in for Kochava tracker internals (not served on Maven) used by PriceFormatter.transmitPayload:
// the SDK's controller and its configuration (general switch, retry waits).
package sdk;

import ads.AdRequest;

public class SdkContext implements AdRequest {
    private final Controller controller;

    public SdkContext(Config config) {
        this.controller = new Controller(config);
    }

    public Controller getController() {
        return controller;
    }

    public static final class Controller {
        private final Config config;

        Controller(Config config) {
            this.config = config;
        }

        public Config getConfig() {
            return config;
        }
    }

    public static final class Config {
        public final General general;
        public final Networking networking;

        public Config(General general, Networking networking) {
            this.general = general;
            this.networking = networking;
        }
    }

    public static final class General {
        public final boolean sdkDisabled;

        public General(boolean sdkDisabled) {
            this.sdkDisabled = sdkDisabled;
        }
    }

    public static final class Networking {
        private final long[] retryWaits;

        public Networking(long[] retryWaits) {
            this.retryWaits = retryWaits;
        }

        public long[] retryWaits() {
            return retryWaits.clone();
        }
    }
}
