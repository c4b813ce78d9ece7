// Stand-in for Kochava tracker internals (not served on Maven) used by PriceFormatter.transmitPayload:
// the job context's SDK handle.
package ads;

import sdk.SdkContext;

public class AdRequestImpl extends SdkContext {
    public AdRequestImpl(Config config) {
        super(config);
    }
}
