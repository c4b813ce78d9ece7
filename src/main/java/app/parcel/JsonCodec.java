package app.parcel;

import java.util.List;

/**
 * Builder of one thread record read from JSON (IdMapper type 1): its name, importance and frames.
 */
public final class JsonCodec {
    public final int kind;
    public String name;
    public int importance;
    public List frames;
    /** The engine instance a scheduled task prepares with (DispatchTask kind 21). */
    public Object instance;

    public JsonCodec(int kind) {
        this.kind = kind;
    }

    /** The finished record; a record without frames is incomplete. */
    public JsonCodec create() {
        if (name == null || frames == null) {
            throw new IllegalStateException("Missing required properties:" + (name == null ? " name" : "") + (frames == null ? " frames" : ""));
        }
        return this;
    }
}
