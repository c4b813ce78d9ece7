// Stand-in for a library-internal class that the first commit names but doesn't hold (Google Play services location internals, renamed: the fused location client); only the members the project's code calls.
package app.location;

import android.os.IInterface;

import com.google.android.gms.common.api.Api;

import r8.ResponseBundle;

import java.util.HashMap;
import java.util.Map;

/** A connected location client: v is what the connection reported, o the service it reached. */
public class LocationClient implements Api.AnyClient {
    public ResponseBundle v;
    /** The registered listener transports, by listener key. */
    public final Map<Object, Object> C = new HashMap<>();
    public final IInterface service;

    public LocationClient(IInterface service, ResponseBundle v) {
        this.service = service;
        this.v = v;
    }

    public IInterface o() {
        return service;
    }
}
