// Stand-in for a background-load library's internals (not served here; the code names no library),
// used by DispatchTask kinds 18 and 23: one load request, its job, owner and options.
package loader;

import android.content.Context;

public class LoadRequest {
    public final Object job;
    public final Owner owner;
    public final Object options;

    public LoadRequest(Object job, Owner owner, Object options) {
        this.job = job;
        this.owner = owner;
        this.options = options;
    }

    public static class Owner {
        public final Context context;

        public Owner(Context context) {
            this.context = context;
        }
    }
}
