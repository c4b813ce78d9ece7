package app.parcel;

import java.util.List;

/**
 * Builder of one thread record read from JSON (IdMapper type 1): its name, importance and frames.
 */
public final class JsonCodec {
    /**
     * Which use this object serves. Fields for the other uses stay null.
     */
    public final int kind;
    public String name;
    public int importance;
    public List frames;
    /** The engine instance a scheduled task prepares with (DispatchTask kind 21). */
    public Object instance;
    /** A job context's executor (DependencyScheduler posts through it), its job context and owner. */
    public Object executor;
    public Object jobContext;
    public Object owner;
    /** The input an encoding's segments are cut from (qrcode SegmentView reads it). */
    public Object data;

    public JsonCodec(int kind) {
        this.kind = kind;
    }

    public JsonCodec(int kind, Object executor, Object jobContext, Object owner) {
        this.kind = kind;
        this.executor = executor;
        this.jobContext = jobContext;
        this.owner = owner;
    }

    /** The finished record; a record without frames is incomplete. */
    public JsonCodec create() {
        // Name and frames are required; importance may stay 0. With both missing the message reads
        // "Missing required properties: name frames".
        if (name == null || frames == null) {
            throw new IllegalStateException("Missing required properties:" + (name == null ? " name" : "") + (frames == null ? " frames" : ""));
        }
        // Returns this same object, not a copy, so later field changes show in the record.
        return this;
    }
}
