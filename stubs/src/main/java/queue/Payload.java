// Stand-in for Kochava tracker internals (not served on Maven) used by PriceFormatter.transmitPayload:
// a payload built from its stored JSON. Without the Kochava backend nothing is added, and a send
// fails for good.
package queue;

import android.content.Context;

import attribution.EventRecord;
import json.JsonObjectLike;
import json.JsonObjectValue;
import network.TransmitResult;

public final class Payload {
    private final JsonObjectLike json;

    private Payload(JsonObjectLike json) {
        this.json = json;
    }

    public static Payload fromJson(JsonObjectLike json) {
        return new Payload(json);
    }

    public void fill(Context context, EventRecord event) {
    }

    public boolean isEnabled(EventRecord event) {
        return true;
    }

    public TransmitResult transmit(Context context, int attemptNumber, long[] retryWaits) {
        return new TransmitResult(false, false, 0L);
    }

    public JsonObjectLike toJson() {
        return json;
    }
}
